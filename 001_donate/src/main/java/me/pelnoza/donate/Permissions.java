/*
 * Holds the two permission nodes the plugin registers and checks against.
 */
package me.pelnoza.donate;

import org.bukkit.permissions.Permission;

public class Permissions {
	public Permission canPerformCommand = new Permission("donationroom.set");
	public Permission canReloadplugin = new Permission("donationroom.reload");
}
