/*
 * Loads a config holding a no-ride message on enable, then on every player move ejects each riding
 * player who holds the notride permission and sends them that message in red.
 */
package tk.elbenix.tutorial;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Horseprotection extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		
		
		// Reads config.yml from disk first, so an edited message is kept and the default below
		// only fills a missing key.
		this.reloadConfig();
		// Options
		
		this.getConfig().options().header("Change the message ,if a player don't have the permission to ride.");
		
		this.getConfig().addDefault("Horseprotection.pemissions.Horseprotection.notride.message.cannotride", "You can't ride!");
		
		
		// Copying defaults before saving writes the header and default message into the file when
		// absent.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
		System.out.println("Config successfully (re)loaded");
		// Say hello
		getLogger().info("Your plugin has been enabled!");
		
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player player = null;
		if(sender instanceof Player){
			player = (Player) sender;
		}
		// Non-player senders such as the console get no output; returning true stops Bukkit
		// printing usage text.
		if(player == null){
			return true;
		}
		if(player.hasPermission("Horseprotection.ride")){
		}
		player.getVehicle();
		return true;
	}
	
	// On any movement, eject every online player with the notride permission from their vehicle
	@EventHandler
    public void onVehicleMove(PlayerMoveEvent e) {
        for(Player p : Bukkit.getServer().getOnlinePlayers()){
        if(p.hasPermission("Horseprotection.notride") && p.isInsideVehicle()){
            p.getVehicle().eject();
            p.sendMessage(ChatColor.RED + getConfig().getString("Horseprotection.pemissions.Horseprotection.notride.message.cannotride"));
              }
        }
    }
	
}
