// Stand-in for the Bukkit API: the sixteen chat colours, each printing as the section sign and its code 0-9, a-f.
package org.bukkit;

public enum ChatColor {
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY,
	DARK_GRAY, BLUE, AQUA, GREEN, RED, LIGHT_PURPLE, YELLOW, WHITE;

	@Override
	public String toString() {
		return "\u00a7" + Integer.toHexString(ordinal());
	}
}
