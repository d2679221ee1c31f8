// Stand-in for one who types game server commands.
package org.bukkit.command;

import org.bukkit.permissions.Permission;

public class CommandSender {
	private final String name;
	public boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message) { System.out.println(name + ": " + message); }

	/**
	 * Ignores which permission is asked; unlike Bukkit, only op decides.
	 */
	public boolean hasPermission(Permission permission) { return op; }
}
