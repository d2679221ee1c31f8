// Stand-in for the game server's sounds.
package org.bukkit;

public enum Sound {
	NOTE_PIANO
}
