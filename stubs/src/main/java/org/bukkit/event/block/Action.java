// Stand-in for the Bukkit server API: how a block was clicked.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK
}
