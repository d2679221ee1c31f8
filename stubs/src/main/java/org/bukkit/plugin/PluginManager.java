// Stand-in for the game server's plugin manager.
package org.bukkit.plugin;

import java.util.*;

import org.bukkit.permissions.Permission;

public class PluginManager {
	private final Set<String> permissions = new HashSet<>();

	public void addPermission(Permission permission) {
		if (!permissions.add(permission.getName())) {
			throw new IllegalArgumentException(permission.getName() + " is registered already");
		}
	}

	public void removePermission(Permission permission) { permissions.remove(permission.getName()); }
}
