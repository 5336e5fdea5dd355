// Stand-in for a Minecraft server's console: loads the plug-in jar and takes one line at a time from
// standard input, with one world named "world" at hand.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.block.Sign;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public final class Console {
    private Console() {}

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Console.class.getClassLoader()));
        System.out.println("Ready. Lines: join, /COMMAND, as, click, sign, rightclick, move, pickup, tick, status, entities");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                run(server, line.trim());
            } catch (RuntimeException e) {
                System.out.println("Cannot do that: " + e);
            }
        }
    }

    private static void run(Server server, String line) {
        String[] w = line.split(" +");
        if (line.isEmpty()) {
            return;
        } else if (line.startsWith("/")) {
            server.dispatch(server.console, line.substring(1));
        } else if (w[0].equals("join")) {
            server.join(w[1], Arrays.copyOfRange(w, 2, w.length));
        } else if (w[0].equals("tick")) {
            // Ticks pass only when a tick line is read, and each line runs the given number of
            // ticks at once, unlike a Minecraft server, which runs about twenty ticks a second on
            // its own.
            int ticks = w.length > 1 ? Integer.parseInt(w[1]) : 1, left = 0;
            for (int i = 0; i < ticks; i++) {
                left = server.getScheduler().tick();
            }
            System.out.println(ticks + " tick(s) passed, " + left + " task(s) scheduled");
        } else if (w[0].equals("entities")) {
            for (Entity entity : server.getWorld(w[1]).entities) {
                System.out.println(entity);
            }
        } else {
            Player player = server.getPlayerExact(w[1]);
            if (player == null) {
                System.out.println("No player online named " + w[1]);
            } else if (w[0].equals("as")) {
                String rest = line.split(" +", 3)[2];
                if (rest.startsWith("/")) {
                    server.dispatch(player, rest.substring(1));
                } else {
                    server.chat(player, rest);
                }
            } else if (w[0].equals("click")) {
                server.click(player, Integer.parseInt(w[2]));
            } else if (w[0].equals("pickup")) {
                server.pickup(player, Material.valueOf(w[2].toUpperCase()));
            } else if (w[0].equals("status")) {
                System.out.println(player);
            } else {
                Location at = new Location(player.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                if (w[0].equals("sign")) {
                    server.sign(player, at, line.split(" +", 6)[5].split("\\|", -1));
                    Sign sign = (Sign) at.getWorld().getBlockAt(at).getState();
                    System.out.println("Sign at " + at + ": " + sign.getLine(0) + "|" + sign.getLine(1) + "|" + sign.getLine(2) + "|" + sign.getLine(3));
                } else if (w[0].equals("rightclick")) {
                    server.rightClick(player, at);
                    System.out.println("Block at " + at + ": " + at.getWorld().getBlockAt(at).getType());
                } else if (w[0].equals("move")) {
                    player.teleport(new Location(at.getWorld(), at.getX(), at.getY(), at.getZ(), player.getLocation().getYaw(), player.getLocation().getPitch()));
                } else {
                    System.out.println("Unknown line: " + line);
                }
            }
        }
    }
}
