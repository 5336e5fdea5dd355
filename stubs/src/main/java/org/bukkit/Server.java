// Stand-in for the Bukkit server API and a Minecraft server: loads a plug-in the way Bukkit does, routes
// commands, fires events, keeps the players and worlds, and passes ticks.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final ConsoleCommandSender console = new ConsoleCommandSender();
    private final File directory;
    private final Map<String, World> worlds = new HashMap<String, World>();
    private final List<Player> players = new ArrayList<Player>();
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();

    /** A server in the given folder, with one world named "world". */
    public Server(File directory) {
        this.directory = directory;
        worlds.put("world", new World("world"));
        Bukkit.setServer(this);
    }

    /** Reads plugin.yml from the loader, creates its main class, registers its commands, then enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(new File(directory, "plugins/" + description.get("name")));
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            commands.put(name.toLowerCase(), new PluginCommand());
        }
        plugin.onEnable();
        return plugin;
    }

    public Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }

    public PluginManager getPluginManager() { return pluginManager; }

    public BukkitScheduler getScheduler() { return scheduler; }

    public PluginCommand getPluginCommand(String name) { return commands.get(name.toLowerCase()); }

    public Player getPlayerExact(String name) {
        for (Player player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public World getWorld(String name) { return worlds.get(name); }

    public List<Player> getOnlinePlayers() { return players; }

    public void broadcastMessage(String message) {
        for (Player player : players) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
    }

    /** A player comes online at the spawn of "world"; "*" grants every permission. */
    public Player join(String name, String... permissions) {
        Player player = new Player(name, new Location(worlds.get("world"), 0, 64, 0), permissions);
        players.add(player);
        return player;
    }

    /** Runs a command line without its slash, as the sender typed it. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            System.out.println("Exception in /" + line + ": " + e);
        }
    }

    /** A chat line: unless a listener cancels it, everyone reads it. */
    public void chat(Player player, String text) {
        if (!pluginManager.callEvent(new PlayerChatEvent(player, text)).isCancelled()) {
            broadcastMessage("<" + player.getName() + "> " + text);
        }
    }

    /** A click on a slot of the open menu, or of the player's own inventory when none is open. */
    public void click(Player player, int slot) {
        Inventory inventory = player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
        ItemStack item = inventory.getItem(slot);
        if (!pluginManager.callEvent(new InventoryClickEvent(player, inventory, item != null ? item : new ItemStack(Material.AIR))).isCancelled()) {
            inventory.setItem(slot, null);
        }
    }

    /** Places a sign and writes it; the sign keeps the lines the event ends with. */
    public void sign(Player player, Location at, String[] lines) {
        Block block = at.getWorld().getBlockAt(at);
        block.setType(Material.SIGN_POST);
        String[] four = {"", "", "", ""};
        System.arraycopy(lines, 0, four, 0, Math.min(4, lines.length));
        SignChangeEvent event = pluginManager.callEvent(new SignChangeEvent(player, four));
        if (!event.isCancelled()) {
            block.setLines(event.getLines());
        }
    }

    public void rightClick(Player player, Location at) {
        pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, at.getWorld().getBlockAt(at)));
    }

    /** Unless a listener cancels the pickup, the item goes into the player's inventory. */
    public void pickup(Player player, Material material) {
        if (!pluginManager.callEvent(new PlayerPickupItemEvent(player)).isCancelled()) {
            player.getInventory().addItem(new ItemStack(material));
        }
    }
}
