// Stand-in for the Bukkit server API: an online player with permissions, inventory, health and fire.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
    private final String name;
    private final Set<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory openInventory;
    private double health = 20;
    private int fireTicks;
    /** Every message this player was sent, oldest first. */
    public final List<String> received = new ArrayList<String>();

    public Player(String name, Location location, String... permissions) {
        // A player's type is null here, while Bukkit reports EntityType.PLAYER.
        super(null, location);
        this.name = name;
        this.permissions = new HashSet<String>(Arrays.asList(permissions));
    }

    public String getName() { return name; }

    public boolean hasPermission(String permission) { return permissions.contains("*") || permissions.contains(permission); }

    public void sendMessage(String message) {
        received.add(message);
        System.out.println("[" + name + "] " + message);
    }

    /**
     * This always succeeds and fires no event; Bukkit returns false when the teleport is
     * cancelled.
     */
    public boolean teleport(Location to) {
        location = new Location(to.getWorld(), to.getX(), to.getY(), to.getZ(), to.getYaw(), to.getPitch());
        return true;
    }

    public int getFireTicks() { return fireTicks; }

    public void setFireTicks(int ticks) { fireTicks = ticks; }

    public double getHealth() { return health; }

    /** Health 0 means dead. */
    public void setHealth(double value) { health = value; }

    public PlayerInventory getInventory() { return inventory; }

    public Inventory getOpenInventory() { return openInventory; }

    public void openInventory(Inventory menu) { openInventory = menu; }

    public void closeInventory() { openInventory = null; }

    @Override
    public String toString() {
        return name + " at " + location + " yaw " + location.getYaw() + " pitch " + location.getPitch() + " health " + health + " fire ticks " + fireTicks
                + " inventory " + inventory + " armour " + Arrays.toString(inventory.getArmorContents()) + " menu " + (openInventory == null ? "none" : openInventory.getTitle());
    }
}
