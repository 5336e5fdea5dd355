// Stand-in for the Bukkit server API: a world that keeps its entities and the blocks that were changed.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;
import org.bukkit.util.Vector;

public class World {
    private final String name;
    public final List<Entity> entities = new ArrayList<Entity>();
    private final Map<String, Block> blocks = new HashMap<String, Block>();

    public World(String name) { this.name = name; }

    public String getName() { return name; }

    public Entity spawnEntity(Location loc, EntityType type) {
        Location at = new Location(this, loc.getX(), loc.getY(), loc.getZ());
        Entity entity = type == EntityType.ZOMBIE ? new Zombie(at) : type == EntityType.CREEPER ? new Creeper(at) : new Entity(type, at);
        entities.add(entity);
        return entity;
    }

    /** Speed and spread only matter to a real physics engine; the arrow is placed where it starts. */
    public Entity spawnArrow(Location loc, Vector velocity, float speed, float spread) {
        return spawnEntity(loc, EntityType.ARROW);
    }

    public Block getBlockAt(Location loc) {
        int x = (int) Math.floor(loc.getX()), y = (int) Math.floor(loc.getY()), z = (int) Math.floor(loc.getZ());
        String key = x + " " + y + " " + z;
        if (!blocks.containsKey(key)) {
            blocks.put(key, new Block(this, x, y, z));
        }
        return blocks.get(key);
    }
}
