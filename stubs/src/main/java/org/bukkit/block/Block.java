// Stand-in for the Bukkit server API: one block of a world, with the lines it holds when it is a sign.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private final World world;
    private final int x, y, z;
    private Material type = Material.AIR;
    final String[] lines = {"", "", "", ""};

    public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }

    public World getWorld() { return world; }

    public Location getLocation() { return new Location(world, x, y, z); }

    public Material getType() { return type; }

    public void setType(Material type) { this.type = type; }

    /** A snapshot of the block; a sign's snapshot holds its lines. */
    public BlockState getState() { return type == Material.SIGN_POST ? new Sign(this) : new BlockState(); }

    /** Sets the four lines that a sign written here keeps. */
    public void setLines(String[] text) { System.arraycopy(text, 0, lines, 0, 4); }
}
