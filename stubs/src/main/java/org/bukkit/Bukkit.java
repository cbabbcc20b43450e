// Stand-in for the Minecraft server and Bukkit: loads the plugin, then reads:
// "NAME join [PERMISSION...]", "NAME ride", "NAME move", "NAME /COMMAND" (console as NAME).
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static final Bukkit server = new Bukkit();
	private final List<Player> players = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() {
		return server;
	}

	public static Bukkit getPluginManager() {
		return server;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = JavaPlugin.load();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			Player player = null;
			for (Player p : server.players) {
				if (p.name.equals(words[0])) player = p;
			}
			if (words[1].equals("join")) {
				server.players.add(new Player(words[0], List.of(words).subList(2, words.length)));
			} else if (words[1].equals("ride")) {
				player.ride();
			} else if (words[1].equals("move")) {
				for (Listener listener : server.listeners) {
					for (Method method : listener.getClass().getMethods()) {
						// Calls each public @EventHandler method with a PlayerMoveEvent, unlike
						// Bukkit, which matches handlers to the event type.
						if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerMoveEvent());
					}
				}
			} else if (words[1].startsWith("/")) {
				CommandSender sender = player != null ? player : System.out::println;
				// Args are always empty here; Bukkit passes the words after the command.
				plugin.onCommand(sender, new Command(), words[1].substring(1), new String[0]);
			}
		}
	}
}
