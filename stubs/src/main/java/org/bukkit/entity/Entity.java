// Stand-in for the Bukkit server API: a thing in a world, with its kind and place.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    private final EntityType type;
    protected Location location;

    public Entity(EntityType type, Location location) { this.type = type; this.location = location; }

    public EntityType getType() { return type; }

    /** A copy, as in Bukkit: changing it does not move the entity. */
    public Location getLocation() { return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch()); }

    public World getWorld() { return location.getWorld(); }

    @Override
    public String toString() { return type + " at " + location; }
}
