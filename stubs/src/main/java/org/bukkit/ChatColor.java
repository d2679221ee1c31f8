// Stand-in for the game server's chat colours.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), GREEN('a'), RED('c'), DARK_RED('4');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "\u00a7" + code; }

	public static String translateAlternateColorCodes(char altChar, String text) {
		// Bukkit lowercases the code letter; this keeps its case.
		return text.replaceAll("\\Q" + altChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
