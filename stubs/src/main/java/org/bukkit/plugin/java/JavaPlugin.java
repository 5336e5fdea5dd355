// Stand-in for the Bukkit server API: the base of a plug-in, with its data folder, config and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private File dataFolder;
    private FileConfiguration config;

    /** Called by the server right after it creates the plug-in, before onEnable. */
    public void init(File dataFolder) { this.dataFolder = dataFolder; }

    public void onEnable() {}

    /** plugins/NAME/config.yml, with the config.yml bundled in the plug-in as defaults. */
    public FileConfiguration getConfig() {
        if (config == null) {
            File file = new File(dataFolder, "config.yml");
            try (InputStream saved = file.exists() ? new FileInputStream(file) : null;
                 InputStream bundled = getClass().getClassLoader().getResourceAsStream("config.yml")) {
                config = new FileConfiguration(saved, bundled);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public PluginCommand getCommand(String name) { return Bukkit.getServer().getPluginCommand(name); }
}
