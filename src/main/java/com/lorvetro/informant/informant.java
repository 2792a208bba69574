package com.lorvetro.informant;

import com.maxmind.geoip.LookupService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. It keeps the settings read from informant.properties and the names of
 * players seen before. It also builds the join-time messages: the MOTD, the player list, new-user
 * notices and help.
 */
public class informant extends JavaPlugin {
	
	private final informantPlayerListener playerListener = new informantPlayerListener(this);
	private final HashMap<Player, Boolean> debugees = new HashMap<Player, Boolean>();
    public String motd;
    public String motd2;
    public String motd3;
    public String motd4;
    public String motd5;
    public String colour;
    public String playlistmsg;
    public boolean setsread;
    public String newUser;
    /**
     * Previously seen player names, compared ignoring case.
     */
    Vector<String> playedbefore = new Vector<String>();
    public String playerJoined;
    public String playerlistcmd;
    public String motdcmd;
    /**
     * Names allowed to reload settings in-game, compared ignoring case.
     */
    Vector<String> infadmins = new Vector<String>();
    /**
     * These default to on. Only a properties value ending in "false" turns one off.
     */
    public boolean dispMOTDonlogin = true;
    public boolean dispPlayerjoin = true;
    public boolean dispPlayerlist = true;

	public void onDisable() {
		System.out.println("Goodbye world!");		
	}

	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvent(Event.Type.PLAYER_JOIN, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_QUIT, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_MOVE, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_CHAT, playerListener, Event.Priority.Normal, this);
		PluginDescriptionFile pdfFile = this.getDescription();
		System.out.println("["+pdfFile.getName().toUpperCase()+"]"+"version "+ pdfFile.getVersion() + " is enabled");
		// Every text setting is reset before loading: the command names to their defaults, the rest
		// to "". A key missing from the file therefore keeps that value rather than null, and
		// printMOTD, displayHelp and displayPlayerList can call string methods on it directly.
		motd = "";
        motd2 = "";
        motd3="";
        motd4="";
        motd5="";
        colour="";
        playlistmsg="";
        setsread = false;
        newUser = "";
        playerJoined = "";
        playerlistcmd = "!playerlist";
        motdcmd = "!motd";
        System.out.println("["+pdfFile.getName().toUpperCase()+"]"+"Loading Settings");
        loadSettings();
        System.out.println("["+pdfFile.getName().toUpperCase()+"]"+"Loading Previous Players");
        loadPlayed();
		
	}
	
	/**
	 * A player never passed to setDebugging counts as not debugging.
	 */
	public boolean isDebugging(final Player player) {
        if (debugees.containsKey(player)) {
            return debugees.get(player);
        } else {
            return false;
        }
    }

    public void setDebugging(final Player player, final boolean value) {
        debugees.put(player, value);
    }
    
    public void loadSettings() {
    	// Settings are read only while setsread is false. onEnable sets it to false just before
    	// the first load.
    	if (!setsread){
        File file = new File("./plugins/informant/informant.properties");
        BufferedReader reader = null;
        int eqLoc=0;

        try {
            reader = new BufferedReader(new FileReader(file));
            String text = null;
            while ((text = reader.readLine()) != null) {
                // The value is everything after the first '=', so "motd=a=b" yields "a=b". The '='
                // in each prefix keeps "motd=" from matching "motd2=" lines. A key that appears
                // twice keeps its last value.
                if (text.startsWith("motd=")) {
                	eqLoc = text.indexOf("=", 0);
                	eqLoc++;
                    motd = text.substring(eqLoc, text.length()); 
                }
                if (text.startsWith("motd2=")) {
                	eqLoc = text.indexOf("=", 0);
                	eqLoc++;
                    motd2 = text.substring(eqLoc, text.length()); 
                }
                if (text.startsWith("motd3=")) {
                	eqLoc = text.indexOf("=", 0);
                	eqLoc++;
                    motd3 = text.substring(eqLoc, text.length()); 
                }
                if (text.startsWith("motd4=")) {
                	eqLoc = text.indexOf("=", 0);
                	eqLoc++;
                    motd4 = text.substring(eqLoc, text.length()); 
                }
                if (text.startsWith("motd5=")) {
                	eqLoc = text.indexOf("=", 0);
                	eqLoc++;
                    motd5 = text.substring(eqLoc, text.length()); 
                }
                if (text.startsWith("colour=")) {
                	eqLoc = text.indexOf("=", 0);
                	eqLoc++;
                    colour = text.substring(eqLoc, text.length()); 
                }
                if (text.startsWith("playlistmsg=")) {
                	eqLoc = text.indexOf("=", 0);
                	eqLoc++;
                    playlistmsg = text.substring(eqLoc, text.length()); 
                }
                if (text.startsWith("newusermsg=")) {
                	eqLoc = text.indexOf("=", 0);
                	eqLoc++;
                    newUser = text.substring(eqLoc, text.length()); 
                }
                if (text.startsWith("playerjoined=")) {
                	eqLoc = text.indexOf("=", 0);
                	eqLoc++;
                    playerJoined = text.substring(eqLoc, text.length()); 
                }
                // An empty value falls back to "!playerlist", the default that onEnable also sets
                // for an absent key.
                if (text.startsWith("playerlistcmd=")) {
                	eqLoc = text.indexOf("=", 0);
                	eqLoc++;
                    String value = text.substring(eqLoc, text.length()); 
                    if(value.equalsIgnoreCase("")){
                    	playerlistcmd = "!playerlist";
                    }else{
                    	playerlistcmd = value;
                    }
                }
                // An empty value falls back to "!motd", the default that onEnable also sets for an
                // absent key.
                if (text.startsWith("motdcmd=")) {
                	eqLoc = text.indexOf("=", 0);
                	eqLoc++;
                    String value = text.substring(eqLoc, text.length()); 
                    if(value.equalsIgnoreCase("")){
                    	motdcmd = "!motd";
                    }else{
                    	motdcmd = value;
                    }
                }
                if (text.startsWith("admins=")) {
                	
                	// The text after the 7-character "admins=" prefix is split on commas without
                	// trimming. In "admins=a, b" the second entry is " b", which arrayCheck will
                	// not match against "b". infadmins is not cleared first, so each reload
                	// appends again.
                	String[] split = text.substring(7).split(",");
                	int i;
                	try{
                	for(i = 0; i < split.length; i++)
                    {
                      infadmins.add(split[i]);
                      System.out.printf(infadmins.elementAt(i));
                    }
                	}catch(IndexOutOfBoundsException e){
                		i=0;
                	}
                }
                // Any value ending in "false" disables the flag, even "notfalse". Anything else,
                // including an empty value, enables it.
                if (text.startsWith("displayMOTD=")) {
                		if(text.endsWith("false")){dispMOTDonlogin=false;}
                        else{dispMOTDonlogin=true;}
                     }
                if (text.startsWith("displayPlayers=")) {
            		if(text.endsWith("false")){dispPlayerlist=false;}
                    else{dispPlayerlist=true;}
                 }
                if (text.startsWith("displayPlayerjoin=")) {
            		if(text.endsWith("false")){dispPlayerjoin=false;}
                    else{dispPlayerjoin=true;}
                 }
                
            }
        } catch (FileNotFoundException e) {
        	// This runs when informant.properties cannot be opened. It tries to create the
        	// settings directory and an empty properties file. The text settings stay at the empty
        	// values set in onEnable until a reload reads a filled-in file.
        	try{
        		if (!checkfileexists("./plugins/informant/")){
        		  boolean success = new File("./plugins/informant/").mkdirs();
        		  if (success) {
        	     System.out.println("INFORMANT Directory created");
        		  }else{System.out.println("INFORMANT failed to create settings directory.");}}
        		  if (!checkfileexists("./plugins/informant/informant.properties")){
        	    	  File newfile = new File("./plugins/informant/informant.properties");
        	    	  newfile.createNewFile();
        	    	  System.out.println("INFORMANT properties not found. Properties file made, please restart");
        	      }
        		}catch (IOException dirError) {
					dirError.printStackTrace();  
        		}
        	
        } catch (IOException readError) {
            readError.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            }
        }

    }
    public void loadPlayed(){
    	 File file = new File("./plugins/informant/prevusers.list");
         BufferedReader reader = null;

         try {
             reader = new BufferedReader(new FileReader(file));
             String text = null;
             boolean read = false;
             while ((text = reader.readLine()) != null) 
             {
            	 // Names are stored lowercased. checkUsers compares ignoring case, so the case
            	 // used in the file does not matter. Nothing here clears playedbefore, so a reload
            	 // appends the same names again; membership checks are unaffected.
            	 playedbefore.add(text.toLowerCase());
                 read = true;
             }
             // An empty list file gets a marker line appended, and the list is read again. Because
             // updateFile writes a newline first, the second read sees two lines (an empty one and
             // the marker), so the recursion stops there.
             if(read == false){
            	 System.out.println("[INFORMANT]PrevUsers file is Empty");
            	 updateFile("./plugins/informant/prevusers.list", "##DoNotRemove!##");
            	 loadPlayed();
             }
         } catch (FileNotFoundException e) {
        	 // On first run the list file is created and seeded with the marker line. playedbefore
        	 // stays as it was for this load.
        	 try{
     	    	  File newfile = new File("./plugins/informant/prevusers.list");
     	    	  newfile.createNewFile();
     	    	  updateFile("./plugins/informant/prevusers.list", "##DoNotRemove!##");
     	    	  System.out.println("INFORMANT Server's Previous users list not found. file made.");
     	    }catch (IOException createError) {
     	           createError.printStackTrace();
     	        }
         } catch (IOException readError) {
             readError.printStackTrace();
         } finally {
             try {
                 if (reader != null) {
                     reader.close();
                 }

             } catch (IOException e) {
                 e.printStackTrace();
             }
             }
         }
    /**
     * Appends rather than overwrites. The newline is written before the entry, so every entry
     * starts on its own line. A freshly created file begins with an empty line, which loadPlayed
     * reads as an empty name.
     */
    public void updateFile(String file, String input){
    	try{
    	    BufferedWriter out = new BufferedWriter(new FileWriter(file, true));
    	    out.newLine();
    	    out.write(input);
    	    out.close();
    	}catch (IOException e){
    		System.out.println("INFORMANT failed to append new user");
    	}
    }
    /**
     * Returns the country name for a dotted IP string, or null if the GeoIP.dat database cannot be
     * opened. The database is opened with the memory cache on every call and closed afterwards.
     */
    public String findLocation(String ip){
    	String location = null;
    	try{
    		String dbfile = "./plugins/informant/GeoIP.dat";
        	LookupService cl = new LookupService(dbfile,LookupService.GEOIP_MEMORY_CACHE );
        	location = cl.getCountry(ip).getName();
        	cl.close();
    	}catch (IOException e) {
			e.printStackTrace();
		}
    	return location;
    	
    }
    public static boolean checkfileexists(String directory) {
    	return new File(directory).exists();
    	}
    /**
     * A null player means the console, which cannot receive chat. The configured prefix is put
     * before the list only when one is set.
     */
    public void displayPlayerList(Player player){
    	if(player == null){System.out.println("[INFORMANT]Cannot execute in console");}
    	else{
    		if(!(playlistmsg.isEmpty())){
    		player.sendMessage(playlistmsg + listPlayers());
    		}else{player.sendMessage(listPlayers());}
    	}
    	
    }
    /**
     * Joins the online player names with ", ". For players A and B this gives "A, B". It returns
     * "" when nobody is online.
     */
    public String listPlayers(){
    	String players = "";
    	      for(Player p : this.getServer().getOnlinePlayers()) {
    	         if(players.isEmpty()){players = p.getName();}
    	         else{players = players + ", " + p.getName();}
    	      }
    	return players;
    }
    /**
     * From in-game, only names in infadmins can reload; other players get no reply. The console
     * (null player) can always reload. An admin sees the fresh MOTD afterwards.
     */
    public void infreload(Player player){
    	if(player != null){
    		if(arrayCheck(infadmins,player.getName())){
    			
    			player.sendMessage("Reloading settings");
        		loadSettings();
        		loadPlayed();
        		printMOTD(player);
    		}
    	}
    	else{
    		loadSettings();
    		loadPlayed();
    		System.out.println("[INFORMANT]Settings reloaded");
    	}
    }
    /**
     * Maps a colour name, ignoring case, to 0..15 in the order of the ChatColor constants used in
     * printMOTD. Unknown names, including the empty default, give 15, so the result is always in
     * 0..15.
     */
    public int resolveColour(String col){
    	if(col.equalsIgnoreCase("black")){return 0;}
    	if(col.equalsIgnoreCase("dark blue")){return 1;}
    	if(col.equalsIgnoreCase("dark green")){return 2;}
    	if(col.equalsIgnoreCase("dark aqua")){return 3;}
    	if(col.equalsIgnoreCase("dark red")){return 4;}
    	if(col.equalsIgnoreCase("dark purple")){return 5;}
    	if(col.equalsIgnoreCase("gold")){return 6;}
    	if(col.equalsIgnoreCase("gray")){return 7;}
    	if(col.equalsIgnoreCase("dark gray")){return 8;}
    	if(col.equalsIgnoreCase("blue")){return 9;}
    	if(col.equalsIgnoreCase("aqua")){return 10;}
    	if(col.equalsIgnoreCase("green")){return 11;}
    	if(col.equalsIgnoreCase("red")){return 12;}
    	if(col.equalsIgnoreCase("light purple")){return 13;}
    	if(col.equalsIgnoreCase("yellow")){return 14;}
    	if(col.equalsIgnoreCase("white")){return 15;}
    	return 15;
    }
    public String resolvePercents(String input, Player player){
    	// %p = player name, %l = player's country, %n = number of online players
    	while(input.contains("%")){
    	int percindex = input.indexOf('%');
    	if(input.contains("%p")){
    	input = input.replaceAll("%p", player.getName());
    	}else if(input.contains("%l")){
    	    String ip = player.getAddress().toString();
    	    int colonindex = ip.indexOf(':');
    	    ip = ip.substring(1, colonindex);
    		input = input.replaceAll("%l", findLocation(ip));
    	}else if(input.contains("%n")){int players = this.getServer().getOnlinePlayers().length; 
    	        String Playcount = String.valueOf(players);
    	        input = input.replaceAll("%n", Playcount);}
    	else if(input.contains("%")){System.out.println("invalid % command detected at index: "+percindex);
    	System.out.println("Found on line: "+input);input = input.replaceAll("%", "");}
    	}
    	return input;
    }
    /**
     * Sends up to five MOTD lines in one colour. Empty lines are skipped, and placeholders are
     * resolved only for non-empty lines. A null player means the call came from the console, so
     * nothing is sent.
     */
    public void printMOTD(Player player){
    	if(player == null){System.out.println("[INFORMANT] MOTD cannot be printed in console");}
    	else{
    	String motdline1="";String motdline2="";String motdline3="";String motdline4="";String motdline5="";
    	if(!motd.equalsIgnoreCase("")){motdline1 = resolvePercents(motd, player);}
    	if(!motd2.equalsIgnoreCase("")){motdline2 = resolvePercents(motd2, player);}
    	if(!motd3.equalsIgnoreCase("")){motdline3 = resolvePercents(motd3, player);}
    	if(!motd4.equalsIgnoreCase("")){motdline4 = resolvePercents(motd4, player);}
    	if(!motd5.equalsIgnoreCase("")){motdline5 = resolvePercents(motd5, player);}
    	int rescol = resolveColour(colour);
    	switch(rescol){
    	case 0:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.BLACK+motdline1);}
    			    if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.BLACK+motdline2);}
		        	if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.BLACK+motdline3);}
			   		if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.BLACK+motdline4);}
				    if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.BLACK+motdline5);}
    			    break;
    	case 1:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_BLUE+motdline1);}
	    		    if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_BLUE+motdline2);}
		        	if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_BLUE+motdline3);}
			   		if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_BLUE+motdline4);}
				    if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_BLUE+motdline5);}
	    		    break;
    	case 2:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_GREEN+motdline1);}
	    		    if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_GREEN+motdline2);}
		        	if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_GREEN+motdline3);}
			   		if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_GREEN+motdline4);}
				    if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_GREEN+motdline5);}
	    		    break;
    	case 3:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_AQUA+motdline1);}
		    		if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_AQUA+motdline2);}
			        if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_AQUA+motdline3);}
				   	if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_AQUA+motdline4);}
					if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_AQUA+motdline5);}
		    		break;
    	case 4:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_RED+motdline1);}
	    		    if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_RED+motdline2);}
		        	if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_RED+motdline3);}
			   		if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_RED+motdline4);}
				    if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_RED+motdline5);}
	    		    break;
    	case 5:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_PURPLE+motdline1);}
	    		    if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_PURPLE+motdline2);}
		        	if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_PURPLE+motdline3);}
			   		if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_PURPLE+motdline4);}
				    if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_PURPLE+motdline5);}
	    		    break;
    	case 6:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.GOLD+motdline1);}
	    		    if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.GOLD+motdline2);}
		        	if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.GOLD+motdline3);}
			   		if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.GOLD+motdline4);}
				    if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.GOLD+motdline5);}
	    		    break;
    	case 7:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.GRAY+motdline1);}
	    		    if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.GRAY+motdline2);}
		        	if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.GRAY+motdline3);}
			   		if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.GRAY+motdline4);}
				    if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.GRAY+motdline5);}
	    		    break;
    	case 8:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_GRAY+motdline1);}
	    		    if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_GRAY+motdline2);}
		        	if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_GRAY+motdline3);}
			   		if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_GRAY+motdline4);}
				    if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.DARK_GRAY+motdline5);}
	    		    break;
    	case 9:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.BLUE+motdline1);}
	    		    if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.BLUE+motdline2);}
		        	if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.BLUE+motdline3);}
			   		if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.BLUE+motdline4);}
				    if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.BLUE+motdline5);}
	    		    break;
    	case 10:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.AQUA+motdline1);}
	    		    if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.AQUA+motdline2);}
		        	if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.AQUA+motdline3);}
			   		if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.AQUA+motdline4);}
				    if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.AQUA+motdline5);}
	    		    break;
    	case 11:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.GREEN+motdline1);}
	    		    if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.GREEN+motdline2);}
		        	if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.GREEN+motdline3);}
			   		if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.GREEN+motdline4);}
				    if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.GREEN+motdline5);}
	    		    break;
    	case 12:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.RED+motdline1);}
	    		    if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.RED+motdline2);}
		        	if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.RED+motdline3);}
			   		if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.RED+motdline4);}
				    if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.RED+motdline5);}
	    		    break;
    	case 13:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.LIGHT_PURPLE+motdline1);}
	    		    if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.LIGHT_PURPLE+motdline2);}
		        	if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.LIGHT_PURPLE+motdline3);}
			   		if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.LIGHT_PURPLE+motdline4);}
				    if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.LIGHT_PURPLE+motdline5);}
	    		    break;
    	case 14:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.YELLOW+motdline1);}
	    		    if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.YELLOW+motdline2);}
		        	if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.YELLOW+motdline3);}
			   		if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.YELLOW+motdline4);}
				    if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.YELLOW+motdline5);}
	    		    break;
    	case 15:
    		        if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.WHITE+motdline1);}
	    		    if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.WHITE+motdline2);}
		        	if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.WHITE+motdline3);}
			   		if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.WHITE+motdline4);}
				    if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.WHITE+motdline5);}
	    		    break;
    	default:
    		       System.out.println("INFORMANT found invalid output colour selection");
    		       if(!motdline1.equalsIgnoreCase("")){player.sendMessage(ChatColor.WHITE+motdline1);}
 		           if(!motdline2.equalsIgnoreCase("")){player.sendMessage(ChatColor.WHITE+motdline2);}
 		           if(!motdline3.equalsIgnoreCase("")){player.sendMessage(ChatColor.WHITE+motdline3);}
 		           if(!motdline4.equalsIgnoreCase("")){player.sendMessage(ChatColor.WHITE+motdline4);}
 		           if(!motdline5.equalsIgnoreCase("")){player.sendMessage(ChatColor.WHITE+motdline5);}
    		       break;
    	}
    	}}
    /**
     * Announces and records a player only the first time the name is seen. The in-memory add stops
     * a rejoin in the same session from being announced again without rereading the file.
     */
    public void checkUsers(Player player){
    	    if(!arrayCheck(playedbefore, player.getName())){
    				getServer().broadcastMessage(resolvePercents(newUser, player));
    				updateFile("./plugins/informant/prevusers.list", player.getName());
    				playedbefore.add(player.getName());	
    	    }
    }
    /**
     * Case-insensitive membership test. An empty vector gives false.
     */
    public boolean arrayCheck(Vector<String> array, String query){
    	int arrsize = array.size();
    	if(arrsize > 0){
    		for(int i = 0; i < arrsize; i++){
    			String entry = array.get(i);
    			if(entry.equalsIgnoreCase(query)){
    				return true;
    			}
    		}
    		return false;
    	}
    	else{
    		return false;
    	}
    }
    /**
     * Same case-insensitive test as arrayCheck, for any List.
     */
    public boolean listCheck(List<String> list, String query){
    	for(int i = 0; i < list.size(); i++){
    		if(list.get(i).equalsIgnoreCase(query)){
    			return true;
    		}
    	}
    	return false;
    }
    /**
     * Shows the configured command names, falling back to the defaults that loadSettings uses when
     * a setting is empty. The reload command is listed only for names in infadmins.
     */
    public void displayHelp(Player player){
    	player.sendMessage(ChatColor.AQUA+"This server is running Informant, These are the commands: ");
    	if(!motdcmd.equalsIgnoreCase("")){
    	    player.sendMessage(ChatColor.AQUA +motdcmd + " - Displays the message of the day"); 	
    	}else {player.sendMessage(ChatColor.AQUA +"!motd" + " - Displays the message of the day");}
    	if(!playerlistcmd.equalsIgnoreCase("")){
    		player.sendMessage(ChatColor.AQUA +playerlistcmd + " - Displays the list of current players");
    	}else {player.sendMessage(ChatColor.AQUA +"!playerlist" + " - Displays the list of current players");
    	}
    	if(arrayCheck(infadmins,player.getName())){player.sendMessage(ChatColor.AQUA + "!infreload - Reloads the informant.properties file.");}
    }
}
