/*
 * Tests the informant plug-in from the outside. Each test writes informant.properties and a copy
 * of the system's GeoIP.dat into plugins/informant, enables the plug-in in a new Server, and feeds
 * it join, chat and quit lines. The captured standard output then shows what each player was sent.
 * Before each test the folder is emptied and System.out is swapped for a buffer; after each test
 * the real System.out is put back. prevusers.list is kept between the start calls of one test, but
 * not between tests.
 */
package com.lorvetro.informant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each test loads the plug-in from plugin.yml through the stand-in server, as a host does, in
 * target/test-server/, types console lines and reads what reached the players.
 */
class informantTest {
	/**
	 * Resolved against the working directory; the plug-in's files must land here for these checks
	 * to find them.
	 */
	private static final File dir = new File("plugins/informant");
	private final PrintStream systemOut = System.out;
	/**
	 * Holds everything players and the plug-in print; console() and the first test reset it to
	 * read only what followed.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private informant plugin;

	@BeforeEach
	void emptyFolder() throws Exception {
		// listFiles gives null when the folder doesn't exist yet, hence the empty-array fallback.
		File[] files = dir.listFiles();
		for (File file : files == null ? new File[0] : files) {
			file.delete();
		}
		dir.delete();
		// Autoflush and UTF-8 match the UTF-8 decoding that console() and the assertions use.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@AfterEach
	void restoreConsole() {
		System.setOut(systemOut);
	}

	private void settings(String... lines) throws Exception {
		// Replaces the whole file, so keys left out fall back to the plug-in's defaults; the
		// folder must already exist.
		Files.write(new File(dir, "informant.properties").toPath(), Arrays.asList(lines));
	}

	/** Writes the settings and GeoIP.dat, then loads and enables the plug-in in a new server. */
	private void start(String... lines) throws Exception {
		dir.mkdirs();
		settings(lines);
		// The test machine must have this file; REPLACE_EXISTING lets a test call start more than
		// once.
		Files.copy(Paths.get("/usr/share/GeoIP/GeoIP.dat"), new File(dir, "GeoIP.dat").toPath(), StandardCopyOption.REPLACE_EXISTING);
		// A new server drops the players and listeners of any earlier start in the same test.
		server = new Server();
		// The cast holds only while plugin.yml names informant as its main class.
		plugin = (informant) server.load(getClass().getClassLoader());
	}

	/** Types the lines at the server's console and gives back the lines they printed. */
	private List<String> console(String... lines) throws Exception {
		// Drops the enable messages, so only the output of these lines is returned.
		out.reset();
		for (String line : lines) {
			server.command(line);
		}
		// Output with no lines splits to a single empty string, which is what a silent command
		// returns.
		return Arrays.asList(out.toString("UTF-8").split(System.lineSeparator()));
	}

	@Test
	void enablingInAnEmptyFolderMakesTheSettingsAndTheListOfPlayers() throws Exception {
		// Enables without start(), so the folder is missing and the plug-in must create it.
		server = new Server();
		server.load(getClass().getClassLoader());
		assertTrue(out.toString("UTF-8").contains("[INFORMANT]version 1.0 is enabled"));
		assertTrue(new File(dir, "informant.properties").isFile());
		assertEquals(Arrays.asList("", "##DoNotRemove!##"), Files.readAllLines(new File(dir, "prevusers.list").toPath()));

		// Reloading with the folder present but the settings gone must recreate the file without
		// the directory error.
		new File(dir, "informant.properties").delete();
		out.reset();
		server.load(getClass().getClassLoader());
		assertTrue(new File(dir, "informant.properties").isFile());
		assertFalse(out.toString("UTF-8").contains("failed to create settings directory"));
	}

	@Test
	void joinIsAnnouncedWithTheCountry() throws Exception {
		start();
		// The country comes from the GeoIP lookup of 8.8.8.8.
		assertTrue(console("join Alice 8.8.8.8").contains("[Alice] " + ChatColor.YELLOW + "Alice has logged in from United States"));

		start("playerjoined=%p is player %n");
		console("join Bob 8.8.8.8");
		// Bob is online first, so Alice's join reaches him, and %n gives 2 for the second player.
		assertTrue(console("join Alice 8.8.8.8").contains("[Bob] " + ChatColor.YELLOW + "Alice is player 2"));

		start("displayPlayerjoin=false");
		assertFalse(console("join Alice 8.8.8.8").toString().contains("logged in"));
	}

	@Test
	void motdIsShownAtLoginInItsColour() throws Exception {
		// motd2 is empty and motd4 is absent, so three lines are expected: Welcome Alice, Load 100
		// and Bye.
		start("displayPlayerjoin=false", "motd=Welcome %p", "motd2=", "motd3=Load 100%", "motd5=Bye", "colour=Gold");
		List<String> lines = console("join Alice 8.8.8.8");
		assertEquals(Arrays.asList("[Alice] " + ChatColor.GOLD + "Welcome Alice", "[Alice] " + ChatColor.GOLD + "Load 100", "[Alice] " + ChatColor.GOLD + "Bye"), lines.subList(2, 5));
		// The stray % in "Load 100%" gives this warning first and is stripped from the line.
		assertTrue(lines.get(0).startsWith("invalid % command"));

		start("displayPlayerjoin=false", "motd=Hi", "colour=pink");
		// An unknown colour name gives white.
		assertTrue(console("join Alice 8.8.8.8").contains("[Alice] " + ChatColor.WHITE + "Hi"));

		start("displayPlayerjoin=false", "motd=Hi", "displayMOTD=false");
		assertFalse(console("join Alice 8.8.8.8").toString().contains("Hi"));
	}

	@Test
	void newUsersAreAnnouncedOnce() throws Exception {
		start("newusermsg=Welcome newcomer %p");
		assertTrue(console("join Alice 8.8.8.8").contains("[Alice] Welcome newcomer Alice"));
		assertTrue(Files.readAllLines(new File(dir, "prevusers.list").toPath()).contains("Alice"));
		assertFalse(console("quit Alice", "join Alice 8.8.8.8").toString().contains("newcomer"));

		start("newusermsg=Welcome newcomer %p");
		// prevusers.list still holds Alice from the previous start, so the name matches regardless
		// of case.
		assertFalse(console("join ALICE 8.8.8.8").toString().contains("newcomer"));

		start("newusermsg=Welcome newcomer %p", "displayPlayers=false");
		assertFalse(console("join Carol 8.8.8.8").toString().contains("newcomer"));
		assertFalse(Files.readAllLines(new File(dir, "prevusers.list").toPath()).contains("Carol"));
	}

	@Test
	void chatCommandsAnswerAndAreNotBroadcast() throws Exception {
		start("motdcmd=!rules", "playerlistcmd=!who", "playlistmsg=Online: ", "admins=Alice,Bob", "motd=Be kind");
		console("join Alice 8.8.8.8", "join Bob 8.8.8.8", "join Carol 8.8.8.8");
		assertEquals(Arrays.asList("[Carol] " + ChatColor.WHITE + "Be kind"), console("chat Carol !rules"));
		// The list follows join order and is joined with ", ".
		assertEquals(Arrays.asList("[Carol] Online: Alice, Bob, Carol"), console("chat Carol !who"));

		List<String> help = console("chat Carol !help");
		assertTrue(help.contains("[Carol] " + ChatColor.AQUA + "!rules - Displays the message of the day"));
		assertTrue(help.contains("[Carol] " + ChatColor.AQUA + "!who - Displays the list of current players"));
		// Carol is not in admins, so the reload command is left out of her help.
		assertFalse(help.toString().contains("!infreload"));
		assertTrue(console("chat Bob !help").contains("[Bob] " + ChatColor.AQUA + "!infreload - Reloads the informant.properties file."));

		settings("motdcmd=!rules", "motd=Be very kind");
		// Neither line prints anything: a non-admin reload is refused silently and the unknown
		// command is not broadcast.
		assertEquals(Arrays.asList(""), console("chat Carol !infreload", "chat Carol !unknown"));
		List<String> reload = console("chat Alice !infreload");
		assertEquals("[Alice] Reloading settings", reload.get(0));
		assertTrue(reload.contains("[Alice] " + ChatColor.WHITE + "Be very kind"));

		assertTrue(console("chat Alice hello").contains("[Carol] <Alice> hello"));

		start("motd=Hello");
		console("join Alice 8.8.8.8");
		// Without custom commands, !playerlist and !motd answer, and the list has no prefix.
		assertEquals(Arrays.asList("[Alice] Alice"), console("chat Alice !playerlist"));
		assertEquals(Arrays.asList("[Alice] " + ChatColor.WHITE + "Hello"), console("chat Alice !motd"));
	}

	@Test
	void consoleReloadRereadsTheSettings() throws Exception {
		start("motd=Old");
		settings("motd=New");
		// Called directly with a null argument, as no player asks for this reload.
		plugin.infreload(null);
		assertTrue(console("join Alice 8.8.8.8").contains("[Alice] " + ChatColor.WHITE + "New"));
	}
}
