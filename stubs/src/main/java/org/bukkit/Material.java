// Stand-in for the Bukkit server API: the item and block types that the plug-in and the console use.
package org.bukkit;

public enum Material {
    AIR, SIGN_POST, SKULL_ITEM, FIREBALL, BARRIER, ICE, DIRT, DIAMOND, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS
}
