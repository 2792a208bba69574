// Stand-in for the Bukkit API: what PluginManager.registerEvent takes.
package org.bukkit.event;

public interface Listener {
}
