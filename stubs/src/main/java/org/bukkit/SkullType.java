// Stand-in for the Bukkit server API: head kinds; the ordinal is the item's damage value.
package org.bukkit;

public enum SkullType {
    SKELETON, WITHER, ZOMBIE, PLAYER, CREEPER
}
