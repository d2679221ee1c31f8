/*
 * Tests a form of the Donate plugin whose config keeps only whole-block x, y, z and a message,
 * running it through Server.main with scripted input. Enable must write the defaults exactly, and
 * setdonate must save the block the player stands in. Donate must still accept decimals typed into
 * the file by hand.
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
		assertEquals("{x: 0, y: 64, z: 0, message: Thanks for your support!}\n", Files.readString(CONFIG));
	}

	@Test
	public void disableRemovesPermissionsSoEnableWorksAgain() throws Exception {
		run();
		run();
	}

	@Test
	public void setdonateSavesTheBlockStoodIn() throws Exception {
		assertTrue(run("op", "tp 10.7 70 -3.25 90 15", "/setdonate").endsWith("Player: §c[DonationRoom]§a Location has been changed.\n"));
		// The expected values are floored block coordinates: 10.7 gives 10 and -3.25 gives -4, not
		// -3.
		assertTrue(Files.readString(CONFIG).startsWith("{x: 10, y: 70, z: -4,"));
	}

	@Test
	public void donateTeleportsToHandTypedDecimalsAndSendsMessage() throws Exception {
		// removeConfig deletes only the file, and on a first run nothing has created
		// plugins/DonationRoom yet, so the folder must exist before writing.
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, "x: 10.5\ny: 70\nz: -3.25\nmessage: Hi\n");
		// Location holds doubles, so the hand-typed 70 prints as 70.0.
		assertEquals("Player teleported to world 10.5 70.0 -3.25 0.0 0.0\nPlayer: §bHi\n", run("/donate"));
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
