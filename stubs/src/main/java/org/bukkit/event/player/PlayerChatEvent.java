// Stand-in for the Bukkit server API: a chat line, fired on the server thread before it is broadcast.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChatEvent extends PlayerEvent {
    private final String message;

    public PlayerChatEvent(Player player, String message) { super(player); this.message = message; }

    public String getMessage() { return message; }
}
