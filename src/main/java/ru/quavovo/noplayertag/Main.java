/*
 * Adds each joining player to a scoreboard team named notag and, when the tab mod is loaded, runs
 * that mod's nametag hide command for them as well. The team is created on the first server tick,
 * which also stores the server in SERVER. Both join helpers need SERVER, so a join before that
 * first tick changes nothing.
 */
package ru.quavovo.noplayertag;

import java.util.Timer;
import java.util.TimerTask;

import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_270;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Main implements DedicatedServerModInitializer {

    /**
     * Null until the end of the first server tick; the join helpers return early while it is null.
     */
    public static MinecraftServer SERVER;
    private static final String TEAM_NAME = "notag";
    public static boolean TAB_INSTALL = false;

    @Override
    public void onInitializeServer() {
        TAB_INSTALL = FabricLoader.getInstance().isModLoaded("tab");
        if (TAB_INSTALL) {
            System.out.println("[NoPlayerTag] Tab detected! Enable TAB support");
        }

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Runs once: after SERVER is set, later ticks skip team creation.
            if (SERVER == null) {
                SERVER = server;
                createHiddenTeam(server);
            }
        });

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();
            addPlayerToHiddenTeam(player);
            if (TAB_INSTALL) {
                addPlayerToHiddenTab(player);
            }
        });
    }

    private void createHiddenTeam(MinecraftServer server) {
        class_269 scoreboard = server.method_3845();
        class_268 team = scoreboard.method_1153(TEAM_NAME);

        // Only a newly created team gets the class_272 option set; an existing team with this name
        // is left as it is.
        if (team == null) {
            team = scoreboard.method_1171(TEAM_NAME);
            team.method_1149(class_270.class_272.field_1443);
        }
    }

    private void addPlayerToHiddenTeam(class_3222 player) {
        if (SERVER == null) return;

        class_269 scoreboard = SERVER.method_3845();
        class_268 team = scoreboard.method_1153(TEAM_NAME);

        if (team != null) {
            String playerName = player.method_7334().name();

            class_268 currentTeam = scoreboard.method_1164(playerName);
            // A player on another team, or on none, is passed with notag to method_1172; one
            // already on notag is left alone.
            if (currentTeam == null || !currentTeam.method_1197().equals(TEAM_NAME)) {
                scoreboard.method_1172(playerName, team);
            }
        }
    }

    private void addPlayerToHiddenTab(class_3222 player){
        if (SERVER == null) return;

        String playerName = player.method_7334().name();
        class_2168 source = SERVER.method_3739();
        String hideCommand = "tab nametag hide " + playerName;

        // Run the TAB command shortly after join, on the server thread
        Timer timer = new Timer();
        // A new Timer thread is made for each join and waits 250 ms. It then hands the command to
        // the server thread through SERVER.execute.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                SERVER.execute(() -> SERVER.method_3734().method_44252(source, hideCommand));
                // Cancelling ends this one-shot timer's thread after its only run.
                timer.cancel();
            }
        },250);
    }
}
