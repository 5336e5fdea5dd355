// Stand-in for the Bukkit server API: a head's meta, whose owner gives it its skin.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
    private String owner;

    public String getOwner() { return owner; }

    public void setOwner(String name) { owner = name; }

    @Override
    public String toString() { return super.toString() + " owner " + owner; }
}
