// Stand-in for the Bukkit server API: the snapshot of a sign block.
package org.bukkit.block;

public class Sign extends BlockState {
    private final String[] lines;

    Sign(Block block) { lines = block.lines.clone(); }

    public String getLine(int index) { return lines[index]; }
}
