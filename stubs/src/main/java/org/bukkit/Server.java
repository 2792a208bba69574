/*
 * Stand-in for a Bukkit server: the host's part and no more. Run with "java -jar" from a server folder,
 * it loads every jar in ./plugins/ from its plugin.yml and enables it, then reads console lines until
 * "stop" or the end of input, and disables the plug-ins:
 *   join NAME IP      a player comes online from that address, and PLAYER_JOIN fires
 *   chat NAME TEXT... PLAYER_CHAT fires; unless a listener cancelled it, "<NAME> TEXT" is broadcast
 *   quit NAME         PLAYER_QUIT fires and the player goes offline
 *   stop
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	/**
	 * Loads the plug-in whose plugin.yml the class loader holds, hands it this server and its
	 * description, and enables it.
	 */
	public JavaPlugin load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.initialize(this, description);
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Carries out one console line; false for "stop".
	 */
	public boolean command(String line) throws UnknownHostException {
		String[] words = line.trim().split(" ", 3);
		Player player = players.get(words.length > 1 ? words[1] : "");
		if (words[0].equals("join") && words.length == 3) {
			player = new Player(words[1], new InetSocketAddress(InetAddress.getByName(words[2]), 25565));
			players.put(words[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("chat") && player != null && words.length == 3) {
			PlayerChatEvent event = new PlayerChatEvent(player, words[2]);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				broadcastMessage("<" + player.getName() + "> " + words[2]);
			}
		} else if (words[0].equals("quit") && player != null) {
			pluginManager.callEvent(new PlayerQuitEvent(player));
			players.remove(player.getName());
		} else if (words[0].equals("stop")) {
			return false;
		} else {
			System.out.println("Unknown command or player: " + line);
		}
		return true;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
		File[] jars = new File("plugins").listFiles();
		for (File jar : jars == null ? new File[0] : jars) {
			if (jar.getName().endsWith(".jar")) {
				plugins.add(server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader())));
			}
		}
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		String line;
		boolean running = true;
		while (running && (line = console.readLine()) != null) {
			try {
				running = server.command(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}
}
