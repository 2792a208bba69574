// Stand-in for the Bukkit API: keeps the listeners registered under each event type and hands each event to those of its type.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<Event.Type, List<Listener>> listeners = new EnumMap<Event.Type, List<Listener>>(Event.Type.class);

	/**
	 * Priority and plugin are ignored here, so listeners run in registration order; Bukkit orders
	 * them by priority.
	 */
	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, JavaPlugin plugin) {
		if (!listeners.containsKey(type)) {
			listeners.put(type, new ArrayList<Listener>());
		}
		listeners.get(type).add(listener);
	}

	public void callEvent(Event event) {
		if (!listeners.containsKey(event.getType())) {
			return;
		}
		for (Listener listener : listeners.get(event.getType())) {
			PlayerListener playerListener = (PlayerListener) listener;
			switch (event.getType()) {
			case PLAYER_JOIN:
				playerListener.onPlayerJoin((PlayerJoinEvent) event);
				break;
			case PLAYER_QUIT:
				playerListener.onPlayerQuit((PlayerQuitEvent) event);
				break;
			case PLAYER_MOVE:
				playerListener.onPlayerMove((PlayerMoveEvent) event);
				break;
			case PLAYER_CHAT:
				playerListener.onPlayerChat((PlayerChatEvent) event);
				break;
			}
		}
	}
}
