// Stand-in for the game server's plugin base class.
package org.bukkit.plugin.java;

import java.nio.file.Path;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private FileConfiguration config;

	public PluginDescriptionFile getDescription() { return description; }

	public Server getServer() { return Bukkit.getServer(); }

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(Path.of("plugins", description.getName(), "config.yml"), getClass().getResourceAsStream("/config.yml"));
	}

	public void saveConfig() { getConfig().save(); }

	/**
	 * Bukkit gives onEnable, onDisable and onCommand default bodies; here subclasses must define
	 * all three.
	 */
	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
