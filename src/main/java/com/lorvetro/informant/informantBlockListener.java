/*
 * Holds the plugin instance for block events but overrides no handlers, so it reacts to no block
 * events.
 */
package com.lorvetro.informant;

import org.bukkit.event.block.BlockListener;

/**
 * informant block listener
 */
public class informantBlockListener extends BlockListener
{
    private final informant plugin;

    public informantBlockListener(final informant plugin)
    {
        this.plugin = plugin;
    }
}
