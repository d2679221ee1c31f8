// Stand-in for the game server; main is the start (see README).
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World("world");

	public PluginManager getPluginManager() { return pluginManager; }

	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }

	/**
	 * Bukkit's Server is an interface without main; here stdin lines are op, tp with five numbers,
	 * player /commands or console commands.
	 */
	public static void main(String[] args) throws Exception {
		World world = Bukkit.getServer().world;
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		Player player = new Player(new Location(world, 0, 0, 0));
		CommandSender console = new CommandSender("CONSOLE", true);
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			String[] words = line.replaceFirst("^/", "").split(" ");
			if (line.equals("op")) {
				player.op = true;
			} else if (line.startsWith("tp ")) {
				player.teleport(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]),
						Double.parseDouble(words[3]), Float.parseFloat(words[4]), Float.parseFloat(words[5])));
			} else {
				plugin.onCommand(line.startsWith("/") ? player : console, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
