// Stand-in for the Bukkit server API: the kinds of entity that the plug-in spawns.
package org.bukkit.entity;

public enum EntityType {
    CREEPER, ZOMBIE, ARROW
}
