/*
 * Runs Main against stubbed server classes: each test sets the loaded mods, initializes Main and
 * ticks once, then checks the scoreboard or the recorded commands. The tests cover the hidden
 * team, a joining player moved into it from another team, and tab's deferred command.
 */
package ru.quavovo.noplayertag;

import static org.junit.Assert.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_269;
import net.minecraft.class_270;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class MainTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_269 scoreboard = server.method_3845();

    private void start(String mods) {
        System.setProperty("mods", mods);
        // JUnit builds a new MainTest for each test, but these statics survive between tests, so
        // earlier registrations would fire again.
        Main.SERVER = null;
        ServerTickEvents.END_SERVER_TICK.listeners.clear();
        ServerPlayConnectionEvents.JOIN.listeners.clear();
        new Main().onInitializeServer();
        server.tick();
    }

    @Test
    public void firstTickCreatesHiddenTeamThatALaterStartReuses() {
        start("");
        assertEquals(class_270.class_272.field_1443, scoreboard.method_1153("notag").rule);
        // A second start must not throw, because the stub scoreboard throws when asked to create a
        // team name that already exists.
        start("");
    }

    @Test
    public void playerInAnotherTeamJoinsHiddenTeam() {
        start("");
        scoreboard.method_1172("Alex", scoreboard.method_1171("red"));
        server.join("Alex");
        assertEquals("notag", scoreboard.method_1164("Alex").method_1197());
    }

    @Test
    public void tabHidesNametagOnServerThreadAfterJoin() throws Exception {
        start("tab");
        server.join("Steve");
        // Time alone must not run the command; it stays queued until the next tick.
        Thread.sleep(1000);
        assertTrue(server.method_3734().ran.isEmpty());
        server.tick();
        assertEquals("[tab nametag hide Steve]", server.method_3734().ran.toString());
    }
}
