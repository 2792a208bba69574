package com.lorvetro.informant;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class informantPlayerListener extends PlayerListener
{
	 private final informant plugin;

	    public informantPlayerListener(final informant instance)
	    {
	        plugin = instance;
	    }
	    
	    public void onPlayerJoin(PlayerJoinEvent event){
	    	if (plugin.dispPlayerjoin){
	    		// An empty configured join message falls back to the built-in text with %p and %l
	    		// placeholders.
	    		if (plugin.playerJoined.equalsIgnoreCase("")){
					 plugin.getServer().broadcastMessage(plugin.resolvePercents(ChatColor.YELLOW + "%p has logged in from %l",event.getPlayer())); 
				} else {
					plugin.getServer().broadcastMessage(plugin.resolvePercents(ChatColor.YELLOW + plugin.playerJoined, event.getPlayer()));
    			
				} 
	    	}
	    	if (plugin.dispMOTDonlogin){
	    		plugin.printMOTD(event.getPlayer());
	    	}
	    	if (plugin.dispPlayerlist){
	    		plugin.checkUsers(event.getPlayer());
	    	}
	    }
	    
	    public void onPlayerQuit(PlayerQuitEvent event){

	    }
	    
	    /**
	     * Case-insensitive equality; word must not be null.
	     */
	    public boolean streq(String word, String compared) {
			return word.equalsIgnoreCase(compared);
		}
	    
	    public void onPlayerChat(PlayerChatEvent event){
	    	String message = event.getMessage();
	    	Player player = event.getPlayer();
	    	if (message.startsWith("!")){
	    		// Every message starting with "!" is cancelled, so unrecognized commands are
	    		// swallowed instead of reaching chat.
	    		event.setCancelled(true);
	    		// Checked first and returns, so the MOTD wins if another command has the same
	    		// text. A configured command without a leading "!" never matches.
	    		if (message.equalsIgnoreCase(plugin.motdcmd)){
		    		plugin.printMOTD(player);
		    		return;
		    	} 
	    		if (streq(message,plugin.playerlistcmd)){
	    			plugin.displayPlayerList(player);
	    		} else if (streq(message,"!infreload")){
	    			plugin.infreload(player);
	    		} else if (streq(message,"!help")){
	    			plugin.displayHelp(player);
	    			
	    		}
	    	}
	    	
	    }
	    
	    public void onPlayerMove(PlayerMoveEvent event){
	    	
	    }
}
