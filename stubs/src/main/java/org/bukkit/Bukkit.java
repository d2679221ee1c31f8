// Stand-in for the game server's entry point.
package org.bukkit;

public class Bukkit {
	/**
	 * Created here; in Bukkit the running server sets it.
	 */
	private static final Server server = new Server();

	public static Server getServer() { return server; }
}
