// Stand-in for the Bukkit server API: static access to the one running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static Server server;

    private Bukkit() {}

    /**
     * Replaces any earlier server, unlike Bukkit, which throws once a server is set.
     */
    static void setServer(Server running) { server = running; }

    public static Server getServer() { return server; }

    public static Player getPlayerExact(String name) { return server.getPlayerExact(name); }

    public static World getWorld(String name) { return server.getWorld(name); }

    public static BukkitScheduler getScheduler() { return server.getScheduler(); }

    public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }

    public static void broadcastMessage(String message) { server.broadcastMessage(message); }
}
