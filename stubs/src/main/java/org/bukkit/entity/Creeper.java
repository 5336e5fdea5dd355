// Stand-in for the Bukkit server API: a creeper, charged or not.
package org.bukkit.entity;

import org.bukkit.Location;

public class Creeper extends Entity {
    private boolean powered;

    public Creeper(Location location) { super(EntityType.CREEPER, location); }

    public boolean isPowered() { return powered; }

    public void setPowered(boolean value) { powered = value; }

    @Override
    public String toString() { return super.toString() + " charged " + powered; }
}
