// Stand-in for Minecraft's server; main runs the mod.
package net.minecraft.server;

import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

public class MinecraftServer {
    private final class_269 scoreboard = new class_269();
    private final class_2170 commandManager = new class_2170();
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public class_269 method_3845() { return scoreboard; }

    public class_2168 method_3739() { return new class_2168(); }

    public class_2170 method_3734() { return commandManager; }

    /**
     * Always queues for the next tick, while Minecraft runs the task at once when called on the
     * server thread.
     */
    public void execute(Runnable task) { tasks.add(task); }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }

    public void join(String name) {
        class_3244 handler = new class_3244(new class_3222(new com.mojang.authlib.GameProfile(name)));
        // The packet sender is always null here.
        ServerPlayConnectionEvents.JOIN.listeners.forEach(listener -> listener.onPlayReady(handler, null, this));
    }

    public static void main(String[] names) throws InterruptedException {
        new ru.quavovo.noplayertag.Main().onInitializeServer();
        MinecraftServer server = new MinecraftServer();
        server.tick();
        for (String name : names) server.join(name);
        for (int i = 0; i < 10; i++, Thread.sleep(50)) server.tick();
        for (String name : names) {
            class_268 team = server.scoreboard.method_1164(name);
            System.out.println(name + ": " + team.method_1197() + " " + team.rule);
        }
    }
}
