// Stand-in for the Bukkit server API: a player's 36 slots and four armour slots.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    private ItemStack[] armor = new ItemStack[4];

    public PlayerInventory() { super(36, "Inventory"); }

    public ItemStack[] getArmorContents() { return armor.clone(); }

    /** null takes all armour off. */
    public void setArmorContents(ItemStack[] items) { armor = items == null ? new ItemStack[4] : items.clone(); }
}
