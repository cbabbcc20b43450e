// Stand-in for Bukkit's JavaPlugin and its FileConfiguration.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Properties;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	private static final Properties description = new Properties();
	private FileConfiguration config;

	public static JavaPlugin load() throws Exception {
		// plugin.yml is read as Java properties here, not as YAML as in Bukkit.
		description.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		// Gives null until reloadConfig runs, unlike Bukkit, which loads the config on first call.
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration();
	}

	public void saveConfig() {
		try {
			config.save();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Logger getLogger() {
		// Bukkit gives each plugin its own logger; this returns the global one.
		return Logger.getGlobal();
	}

	public static class FileConfiguration {
		private final File file = new File("plugins/" + description.getProperty("name"), "config.yml");
		private final Properties defaults = new Properties();
		private final Properties values = new Properties(defaults);
		private String header;
		private boolean copyDefaults;

		FileConfiguration() {
			if (file.exists()) {
				try (Reader reader = new FileReader(file)) {
					values.load(reader);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}

		// Bukkit keeps the options apart; here they stay with the values.
		public FileConfiguration options() {
			return this;
		}

		public FileConfiguration header(String header) {
			this.header = header;
			return this;
		}

		public FileConfiguration copyDefaults(boolean copyDefaults) {
			this.copyDefaults = copyDefaults;
			return this;
		}

		public void addDefault(String path, String value) {
			defaults.setProperty(path, value);
		}

		public String getString(String path) {
			return values.getProperty(path);
		}

		void save() throws IOException {
			if (copyDefaults) {
				defaults.forEach(values::putIfAbsent);
			}
			file.getParentFile().mkdirs();
			try (PrintWriter out = new PrintWriter(file)) {
				out.println("# " + header);
				values.forEach((path, value) -> out.println(path + ": " + value));
			}
		}
	}
}
