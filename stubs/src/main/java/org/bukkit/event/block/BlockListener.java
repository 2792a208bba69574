// Stand-in for the Bukkit API: the block listener; no block events are carried by the stand-in server.
package org.bukkit.event.block;

import org.bukkit.event.Listener;

public class BlockListener implements Listener {
}
