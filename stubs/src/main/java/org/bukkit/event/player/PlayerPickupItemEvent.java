// Stand-in for the Bukkit server API: a player is about to pick up an item.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerPickupItemEvent extends PlayerEvent {
    public PlayerPickupItemEvent(Player player) { super(player); }
}
