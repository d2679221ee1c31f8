/*
 * Bukkit plugin that teleports a player to a spot stored in the plugin config under keys x, y and
 * z and sends them the configured message. /setdonate overwrites that spot with the caller's block
 * coordinates, and /donatereload rereads the config file. Both require one of two permissions,
 * which onEnable registers and onDisable removes.
 */
package me.pelnoza.donate;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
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
    public void onDisable(){
    	PluginDescriptionFile pdffile = this.getDescription();
    	this.logger.info(pdffile.getName() + " Has Been Disabled");
    	this.getServer().getPluginManager().removePermission(new Permissions().canPerformCommand);
    	this.getServer().getPluginManager().removePermission(new Permissions().canReloadplugin);
    }
    public void onEnable(){
    	PluginDescriptionFile pdffile = this.getDescription();
    	this.logger.info(pdffile.getName() + "Version" + pdffile.getVersion() + " Has Been Enabled");
    	// Copies any defaults into the live config and saves it, so missing keys are written to
    	// the file on first enable.
    	getConfig().options().copyDefaults(true);
    	saveConfig();
    	pm.addPermission(new Permissions().canPerformCommand);
    	pm.addPermission(new Permissions().canReloadplugin);
    }

public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {	
	  
	  // Null for the console, so donate and setdonate only run for players, while donatereload
	  // also works from the console.
	  Player player = sender instanceof Player ? (Player) sender : null;
	  if (commandLabel.equalsIgnoreCase("donate") && player != null)
	  {
		    // Coordinates are read as text and parsed, so the integers stored by setdonate, such
		    // as 64, become 64.0.
		    double X = Double.parseDouble(getConfig().getString("x"));
		    double Y = Double.parseDouble(getConfig().getString("y"));
		    double Z = Double.parseDouble(getConfig().getString("z"));
		    // Only coordinates are stored, so the target is in whichever world the player is
		    // currently in.
		    Location newloc = new Location(player.getWorld(), X, Y, Z);
		    player.teleport(newloc);
		    player.sendMessage(ChatColor.AQUA + getConfig().getString("message"));
		    
		    return true;
	  }
	
	  else if(commandLabel.equalsIgnoreCase("donatereload")){
		  	
		  	if(sender.hasPermission(new Permissions().canReloadplugin)){
		  		this.reloadConfig();
		  		sender.sendMessage(ChatColor.GREEN + "Config Reloaded!");
		  		
		  	}else{
		  	sender.sendMessage(ChatColor.RED + "[DonationRoom]" + ChatColor.DARK_RED + " Not Enough Permissions.");
			
		  	}
		  	
		  	return true;
	  }
	  else if(commandLabel.equalsIgnoreCase("setdonate") && player != null){
		  if(sender.hasPermission(new Permissions().canPerformCommand)){
		  		player.sendMessage(ChatColor.RED + "[DonationRoom]" + ChatColor.GREEN + " Location has been changed.");
		  		// Block coordinates drop the fraction, so a player standing at x=10.7 stores 10.
		  		getConfig().set("x", player.getLocation().getBlockX());
		  		getConfig().set("y", player.getLocation().getBlockY());
		  		getConfig().set("z", player.getLocation().getBlockZ());
		  		saveConfig();
		  		
		  	}else{
		  		sender.sendMessage(ChatColor.RED + "[DonationRoom]" + ChatColor.DARK_RED + " Not Enough Permissions.");
			
		  		}
			  
			  }
		  	// Also reached when the console sends donate or setdonate, or for any other label, and
		  	// returns true.
		  	return true;
	  		}
	  	

	  }
