// Stand-in for the Bukkit server API: a titled row of item slots.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Inventory {
    private final String title;
    private ItemStack[] items;

    public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }

    public String getTitle() { return title; }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    /** A copy of the slots: clearing the inventory later leaves it as it was. */
    public ItemStack[] getContents() { return items.clone(); }

    public void setContents(ItemStack[] contents) { items = Arrays.copyOf(contents, items.length); }

    public void clear() { Arrays.fill(items, null); }

    /** Puts the item into the first empty slot. */
    public void addItem(ItemStack item) {
        int slot = Arrays.asList(items).indexOf(null);
        if (slot >= 0) {
            items[slot] = item;
        }
    }

    @Override
    public String toString() {
        List<String> held = new ArrayList<String>();
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                held.add(slot + ": " + items[slot]);
            }
        }
        return held.toString();
    }
}
