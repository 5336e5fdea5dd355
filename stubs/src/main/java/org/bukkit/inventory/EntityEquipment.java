// Stand-in for the Bukkit server API: what a mob wears.
package org.bukkit.inventory;

import java.util.Arrays;

public class EntityEquipment {
    private ItemStack helmet, chestplate, leggings, boots;

    /**
     * An empty slot gives null here, where CraftBukkit returns an air stack.
     */
    public ItemStack getHelmet() { return helmet; }
    public void setHelmet(ItemStack item) { helmet = item; }
    public ItemStack getChestplate() { return chestplate; }
    public void setChestplate(ItemStack item) { chestplate = item; }
    public ItemStack getLeggings() { return leggings; }
    public void setLeggings(ItemStack item) { leggings = item; }
    public ItemStack getBoots() { return boots; }
    public void setBoots(ItemStack item) { boots = item; }

    @Override
    public String toString() { return Arrays.asList(helmet, chestplate, leggings, boots).toString(); }
}
