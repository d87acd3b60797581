/*
 * Handles the findfaction/ff command. A permitted in-game player's use broadcasts a configured
 * invite and adds them to a shared cooldown list. Each accepted use starts a thread running a
 * fresh cd task that shares that list, sleeps for the configured Cooldown, then removes the
 * player. Until then, repeat uses only get the cooldown message.
 */
package me.renmefen.RCNexusFF;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class RCNexusFF extends JavaPlugin{
	public final Logger logger = Logger.getLogger("Minecraft");
	public static RCNexusFF plugin;

    public void onEnable(){ 
        PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info(pdfFile.getName() + " " + pdfFile.getVersion() + " " + "Has been enabled!" );
        // Merges default values into the loaded config and writes it out, so keys read later, such
        // as Prefix and Invite, are present in the file.
        this.getConfig().options().copyDefaults(true);
        saveConfig(); 
    }

 
    public void onDisable() { 
    	PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info(pdfFile.getName() + " " + pdfFile.getVersion() + " " + "Has been disabled!" );
    }
    
    /**
     * A Vector has synchronized methods, because the command thread adds players while cooldown
     * threads remove them at the same time.
     */
    private List<Player> cooldownPlayers = new java.util.Vector<>();
    cd cooldownTask = new cd();
    
    
    
    public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args) {
        Player player = sender instanceof Player ? (Player) sender : null;
        if(commandLable.equalsIgnoreCase("findfaction") || commandLable.equalsIgnoreCase("ff")){
        	if(sender instanceof Player) {
        		// A player without the permission gets no message, yet the command still returns
        		// true.
        		if(player.hasPermission("RCNexus.FF")) {
                	if(!cooldownPlayers.contains(player)) {
            			Bukkit.broadcastMessage(ChatColor.AQUA + getConfig().getString("Prefix") + " " + ChatColor.GREEN + player.getName() + " " + getConfig().getString("Invite") + " " + player.getName());
            			cooldownPlayers.add(player);
                    	cooldownTask = new cd();
                    	// Passes the same list, not a copy, so the task's removal ends this
                    	// player's cooldown.
                    	cooldownTask.setList(cooldownPlayers);
                    	cooldownTask.setPlayer(player);
                    	new Thread(cooldownTask).start();
            		}else {
            			player.sendMessage(ChatColor.AQUA + getConfig().getString("Prefix") + ChatColor.GOLD + getConfig().getString("Cooldownmessage"));
            		}
        		}
            	return true;
        	}else {
        		sender.sendMessage(ChatColor.DARK_RED + "Error: Player must be in-game to use this command!");
        	}
        }
		// False covers console senders and any other label; Bukkit then shows the command's usage
		// text.
		return false;
    }
    public class cd implements Runnable{
    	public Player player = null;
    	public List<Player> list = new ArrayList<>();
    	
        public void setPlayer(Player player) {
            this.player = player;
        }
        
        public void setList(List<Player> list) {
        	this.list = list;
        }
        
        public List<Player> getList() {
        	return this.list;
        }

        // Waits the configured cooldown, then lets the player use the command again
        @Override
        public void run(){
            
        	try {
        		// Thread.sleep takes milliseconds, so a Cooldown of 30000 keeps the player listed
        		// for 30 seconds.
        		Thread.sleep(getConfig().getInt("Cooldown"));
        		list.remove(player);
        	} catch (Exception e) {
        	}
        	
        }
    }
}
