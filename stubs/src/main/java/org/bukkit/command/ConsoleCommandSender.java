// Stand-in for the Bukkit server API: the server console, which holds every permission.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender implements CommandSender {
    /** Every message the console was sent, oldest first. */
    public final List<String> received = new ArrayList<String>();

    public void sendMessage(String message) {
        received.add(message);
        System.out.println("[CONSOLE] " + message);
    }

    public boolean hasPermission(String permission) { return true; }
}
