// Stand-in for the game server's one player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private Location location;

	public Player(Location location) {
		super("Player", false);
		this.location = location;
	}

	public Location getLocation() { return location; }

	public World getWorld() { return location.getWorld(); }

	/**
	 * Bukkit's teleport returns boolean; this only stores and prints the place.
	 */
	public void teleport(Location to) {
		location = to;
		System.out.println("Player teleported to " + to);
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		System.out.println("Player hears " + sound + " at " + at);
	}
}
