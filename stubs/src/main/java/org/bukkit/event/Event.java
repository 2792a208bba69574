// Stand-in for the Bukkit API: an event, known by its type, which decides the listeners it reaches.
package org.bukkit.event;

public abstract class Event {
	public enum Type { PLAYER_JOIN, PLAYER_QUIT, PLAYER_MOVE, PLAYER_CHAT }

	public enum Priority { Normal }

	private final Type type;

	protected Event(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}
}
