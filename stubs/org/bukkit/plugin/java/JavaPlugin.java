// Stand-in for Bukkit's JavaPlugin: description, config.yml and the hooks a server calls.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public PluginDescriptionFile description;
	public File dataFolder;
	private Config config;

	public PluginDescriptionFile getDescription() { return description; }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }

	public Config getConfig() {
		if (config == null) {
			config = new Config();
			config.defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
			try (Reader in = new FileReader(new File(dataFolder, "config.yml"))) {
				config.values.putAll(new Yaml().load(in));
			} catch (IOException e) {}
		}
		return config;
	}

	public void saveConfig() {
		Map<String, Object> out = new LinkedHashMap<>(getConfig().copy ? config.defaults : config.values);
		out.putAll(config.values);
		dataFolder.mkdirs();
		try (Writer w = new FileWriter(new File(dataFolder, "config.yml"))) {
			new Yaml().dump(out, w);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class Config {
		Map<String, Object> defaults, values = new LinkedHashMap<>();
		boolean copy;
		public Config options() { return this; }
		public void copyDefaults(boolean copy) { this.copy = copy; }
		Object get(String key) { return values.getOrDefault(key, defaults.get(key)); }
		public String getString(String key) { return "" + get(key); }
		/**
		 * A missing key gives the text null from getString and an exception from getInt here,
		 * where Bukkit returns null and 0.
		 */
		public int getInt(String key) { return ((Number) get(key)).intValue(); }
	}
}
