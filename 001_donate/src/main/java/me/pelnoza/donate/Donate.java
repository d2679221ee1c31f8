/*
 * Teleports a player who runs donate to a location stored in the plugin config, then sends them
 * three config strings and optionally plays a sound. setdonate writes the sender's current
 * position into that config and saves it, and donatereload rereads the file. The config is the
 * only state the commands share. onEnable copies the defaults to disk first, so the keys that
 * donate reads exist before any player runs it.
 */
package me.pelnoza.donate;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Donate extends JavaPlugin {
	
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Donate plugin;
	public final PluginManager pm = Bukkit.getServer().getPluginManager();
	
	
	@Override
	public void onDisable() {
		PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info(pdffile.getName() + " Has Been Disabled");
		// Unregisters both nodes added in onEnable, so re-enabling the plugin does not register
		// them a second time.
		getServer().getPluginManager().removePermission(new Permissions().canPerformCommand);   
		getServer().getPluginManager().removePermission(new Permissions().canReloadplugin);   
	}

	@Override
	public void onEnable() {
		PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info("[DonationRoom] Version " + pdffile.getVersion() + " Has Been Enabled");
		getConfig().options().copyDefaults(true);
		saveConfig();
		this.pm.addPermission(new Permissions().canPerformCommand);
		this.pm.addPermission(new Permissions().canReloadplugin);   
		}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Null when the command comes from the console; only the reload command works there
		Player player = sender instanceof Player ? (Player) sender : null;
		if (commandLabel.equalsIgnoreCase("donate") && player != null){
			// Each value comes from the loc section written by setdonate. Yaw and pitch are stored
			// as doubles and narrowed to float for the Location.
			final World w = Bukkit.getServer().getWorld(getConfig().getString("loc.world"));
			final double x = getConfig().getDouble("loc.x");
			final double y = getConfig().getDouble("loc.y");
			final double z = getConfig().getDouble("loc.z");
			final double yaw = getConfig().getDouble("loc.yaw");
			final double pitch = getConfig().getDouble("loc.pitch");
			player.teleport(new Location(w, x, y, z, (float) yaw, (float) pitch));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("message")));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("message2")));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("url")));
			if (this.getConfig().getBoolean("playsound")){
			// Plays at volume 10 and pitch 1 at the player's new position, after the teleport.
			player.playSound(player.getLocation(),Sound.NOTE_PIANO, 10, 1);
			}
		}
		// This check follows the donate branch without an else, so donate falls through to the
		// final return. Reload also works from the console, since it needs no Player.
		if (commandLabel.equalsIgnoreCase("donatereload")) {
			if (sender.hasPermission(new Permissions().canReloadplugin)) {
				this.reloadConfig();	
				sender.sendMessage(ChatColor.GREEN + "Config Reloaded!");
			}
			else {
				sender.sendMessage(ChatColor.RED+"[DonationRoom]"+ChatColor.DARK_RED+" Not Enough Permissions.");				
			}
			return true;
		}
		else if (commandLabel.equalsIgnoreCase("setdonate") && player != null) {
			if (sender.hasPermission(new Permissions().canPerformCommand)) {
				player.sendMessage(ChatColor.RED+"[DonationRoom]"+ChatColor.GREEN+" Location has been changed.");
				// Overwrites the six loc keys that donate reads and saves at once, so the new spot
				// survives a restart or a donatereload.
				this.getConfig().set("loc.world", player.getLocation().getWorld().getName());
				this.getConfig().set("loc.x", player.getLocation().getX());
				this.getConfig().set("loc.y", player.getLocation().getY());
				this.getConfig().set("loc.z", player.getLocation().getZ());
				this.getConfig().set("loc.pitch", player.getLocation().getPitch());
				this.getConfig().set("loc.yaw", player.getLocation().getYaw());
				this.saveConfig();
			}
			else {
				sender.sendMessage(ChatColor.RED+"[DonationRoom]"+ChatColor.DARK_RED+" Not Enough Permissions.");				
			}
			return true;
		}
		// Every path returns true, so Bukkit never shows the command's usage text, even when the
		// console runs donate or setdonate and nothing happens.
		return true;
	}
}
