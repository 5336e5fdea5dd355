/*
 * Plugin entry point: on enable it keeps itself for static access and writes the default config to
 * disk. It then builds one shared nine-slot inventory, registers three event listeners and binds
 * thirteen command names to executors, most of which receive this plugin.
 */
package me.tbn;

import commands.burn;
import commands.creeperrain;
import commands.earthquake;
import commands.fakeclear;
import commands.fakekill;
import commands.fakeop;
import commands.freezing;
import commands.herobrinetroll;
import commands.tbn;
import commands.tbngui;
import commands.tilt;

import listener.antiitempickup;
import listener.invclickevent;
import listener.trollschild;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class tbnmain extends JavaPlugin implements Listener {

    /**
     * Set in onEnable; getInstance returns null before then.
     */
    private static tbnmain instance;
    /**
     * Chat prefix with § colour codes, also used as the shared inventory's title.
     */
    public static String prefix = "§c[§4TBN§c] §7";
    /**
     * Static so other classes reach it without the plugin; null until onEnable creates it, then
     * filled by befuelleninv1.befüllen.
     */
    public static Inventory inv1;


    @EventHandler
    public void onEnable() {
        instance = this;
        getConfig();
        // Copying defaults and then saving writes any default values missing from the config file
        // on disk.
        getConfig().options().copyDefaults(true);

        saveConfig();
        // A null holder means no block or entity owns this inventory; the size must be a multiple
        // of nine.
        inv1 = Bukkit.getServer().createInventory(null, 9, prefix);

        Bukkit.getServer().getPluginManager().registerEvents(new antiitempickup(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new trollschild(), this);
        Bukkit.getServer().getPluginManager().registerEvents(new invclickevent(), this);

        // getCommand returns null for a name not declared in plugin.yml, so each name here must be
        // declared there or enabling fails with a NullPointerException.
        getCommand("tbn").setExecutor(new tbn());
        getCommand("trollbynickdererste").setExecutor(new tbn());
        getCommand("fakeop").setExecutor(new fakeop(this));
        getCommand("fakeclear").setExecutor(new fakeclear());
        getCommand("frezze").setExecutor(new freezing(this));
        getCommand("fakekill").setExecutor(new fakekill(this));
        // Fully qualified because the listener with the same simple name is imported.
        getCommand("AntiItemPickup").setExecutor(new commands.antiitempickup(this));
        getCommand("creeperrain").setExecutor(new creeperrain(this));
        getCommand("earthquake").setExecutor(new earthquake(this));
        getCommand("herobrine").setExecutor(new herobrinetroll(this));
        getCommand("burn").setExecutor(new burn(this));
        getCommand("tilt").setExecutor(new tilt(this));
        getCommand("tbngui").setExecutor(new tbngui(this));
    }

    public static tbnmain getInstance() {
        return instance;
    }
}
