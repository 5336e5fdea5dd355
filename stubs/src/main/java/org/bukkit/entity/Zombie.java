// Stand-in for the Bukkit server API: a zombie with a name and equipment.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;

public class Zombie extends Entity {
    private String customName;
    private boolean customNameVisible;
    private int noDamageTicks;
    private final EntityEquipment equipment = new EntityEquipment();

    public Zombie(Location location) { super(EntityType.ZOMBIE, location); }

    public String getCustomName() { return customName; }

    public void setCustomName(String name) { customName = name; }

    public boolean isCustomNameVisible() { return customNameVisible; }

    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }

    /**
     * The ticks are only stored and never give the zombie any damage immunity, unlike Bukkit.
     */
    public void setNoDamageTicks(int ticks) { noDamageTicks = ticks; }

    public EntityEquipment getEquipment() { return equipment; }

    @Override
    public String toString() { return super.toString() + " name " + customName + (customNameVisible ? " (shown)" : "") + " equipment " + equipment; }
}
