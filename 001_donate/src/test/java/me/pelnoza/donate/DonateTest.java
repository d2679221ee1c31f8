/*
 * Runs the Donate plugin through Server.main with scripted input and checks what it prints and the
 * config file it writes. Lines starting with / are typed by the player, who starts as a
 * non-operator at 0, 0, 0 in world "world". Other lines come from the console, which is an
 * operator. Every test starts with the config file deleted. One test calls Donate directly to
 * check that donatereload rereads a hand-edited file.
 */
package me.pelnoza.donate;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.*;

public class DonateTest {
	static final Path CONFIG = Path.of("plugins/DonationRoom/config.yml");

	@Before
	public void removeConfig() throws Exception {
		// Without this, a file saved by an earlier test would be read instead of the defaults.
		Files.deleteIfExists(CONFIG);
	}

	// Starts the plugin in the stand-in server, types the lines and returns what it printed.
	static String run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(lines);
		System.setOut(console);
		return out.toString();
	}

	@Test
	public void enableWritesDefaults() throws Exception {
		run();
		assertTrue(Files.readString(CONFIG).startsWith("loc: {world: world, x: 0, y: 64,"));
	}

	@Test
	public void disableRemovesPermissionsSoEnableWorksAgain() throws Exception {
		run();
		// The second run enables again on the same static server, whose PluginManager throws on a
		// repeated permission name, so the test fails if onDisable left one registered.
		run();
	}

	@Test
	public void setdonateSavesPlace() throws Exception {
		assertEquals("Player teleported to world 10.5 70.0 -3.25 90.0 15.0\nPlayer: §c[DonationRoom]§a Location has been changed.\n",
				run("op", "tp 10.5 70 -3.25 90 15", "/setdonate"));
		assertTrue(run("/donate").startsWith("Player teleported to world 10.5 70.0 -3.25 90.0 15.0\n"));
	}

	@Test
	public void donateTeleportsSendsColouredTextsAndPlaysSound() throws Exception {
		assertEquals("Player teleported to world 0.0 64.0 0.0 0.0 0.0\nPlayer: §6Thanks for your support!\n"
				+ "Player: §eDonations keep us running.\nPlayer: §bexample.com/donate\n"
				+ "Player hears NOTE_PIANO at world 0.0 64.0 0.0 0.0 0.0\n", run("/donate"));
	}

	@Test
	public void donatereloadRereadsHandEditedFile() throws Exception {
		Donate plugin = new Donate();
		plugin.onEnable();
		Files.writeString(CONFIG, "message: edited\n");
		plugin.onCommand(new CommandSender("CONSOLE", true), null, "donatereload", null);
		plugin.onDisable();
		assertEquals("edited", plugin.getConfig().getString("message"));
	}

	@Test
	public void refusesNonOperatorAndIgnoresConsoleForPlayerCommands() throws Exception {
		assertEquals("Player: §c[DonationRoom]§4 Not Enough Permissions.\n".repeat(2) + "CONSOLE: §aConfig Reloaded!\n",
				run("/setdonate", "/donatereload", "setdonate", "donate", "donatereload"));
	}
}
