// Stand-in for Bukkit's Player: a name, permissions, and a horse while riding.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final String name;
	private final List<String> permissions;
	private Horse vehicle;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public boolean hasPermission(String permission) {
		// Only listed permissions count here; Bukkit also honours permission defaults and operator
		// status.
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	public void ride() {
		vehicle = new Horse();
	}

	public Horse getVehicle() {
		return vehicle;
	}

	public boolean isInsideVehicle() {
		return vehicle != null;
	}

	public class Horse {
		public void eject() {
			vehicle = null;
			System.out.println(name + " gets off");
		}
	}
}
