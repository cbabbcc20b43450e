/*
 * Ejects players who hold the RidingConfig.notride permission from their vehicles and sends them a
 * configurable red message. Enabling registers the plugin as its own listener and stores a default
 * message in the config.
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

public class Horseprotection extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		
		// Reloading first means copyDefaults only fills the message key when the saved file lacks
		// it, so an edited message survives saveConfig.
		reloadConfig();
		getConfig().options().header("Change the message ,if a player don't have the permission to ride.");
		getConfig().addDefault("Horseprotection.pemissions.RidingConfig.notride.message.cannotride", "You can't ride!");
		getConfig().options().copyDefaults(true);
		saveConfig();
		System.out.println("Config successfully (re)loaded");
		
		getLogger().info("Your plugin has been enabled!");

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	
		Player player = null;
		if(sender instanceof Player){
			player = (Player) sender;
		}
		
		// Non-player senders (e.g. the console) have nothing to check
		if(player == null) {
			// Returning true marks the command as handled, so Bukkit prints no usage text.
			return true;
		}
		
		if(player.hasPermission("RidingConfig.ride")) {
			
		}
	
		player.getVehicle();
		
		return true;

	}

	@EventHandler
	public void onVehicleMove (PlayerMoveEvent e) {
		
		// The event's own player is ignored; any player's movement rechecks every online player.
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			if (p.hasPermission("RidingConfig.notride")) {
				if (p.isInsideVehicle()) {
					p.getVehicle().eject();
					p.sendMessage(ChatColor.RED + getConfig().getString("Horseprotection.pemissions.RidingConfig.notride.message.cannotride"));
				}
			}
		}
	}
	
}
