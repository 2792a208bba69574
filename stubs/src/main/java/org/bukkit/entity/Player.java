// Stand-in for the Bukkit API: a player online at the stand-in server; what reaches it prints as "[NAME] text".
package org.bukkit.entity;

import java.net.InetSocketAddress;

public class Player {
	private final String name;
	private final InetSocketAddress address;

	public Player(String name, InetSocketAddress address) {
		this.name = name;
		this.address = address;
	}

	public String getName() {
		return name;
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
