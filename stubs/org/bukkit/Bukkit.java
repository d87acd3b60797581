// Stand-in for the Bukkit server: loads the plug-in plugin.yml names, runs typed lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	static final Map<String, CommandSender> senders = new LinkedHashMap<>();
	static JavaPlugin plugin;

	public static void broadcastMessage(String message) {
		// Every registered sender gets the message with no permission check, unlike Bukkit, which
		// sends only to holders of the user broadcast permission.
		senders.values().forEach(s -> s.sendMessage(message));
	}

	public static void load(File plugins) throws Exception {
		PluginDescriptionFile d = new PluginDescriptionFile(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(d.getMain()).newInstance();
		plugin.description = d;
		plugin.dataFolder = new File(plugins, d.getName());
		senders.put("console", new CommandSender("console"));
		plugin.onEnable();
	}

	public static void run(String line) {
		String[] w = line.trim().split(" +");
		if (w.length < 2) return;
		boolean op = w[0].equals("op");
		CommandSender s = senders.computeIfAbsent(w[op ? 1 : 0], Player::new);
		if (op) ((Player) s).op = true;
		else plugin.onCommand(s, new Command(), w[1], Arrays.copyOfRange(w, 2, w.length));
	}

	public static void main(String[] args) throws Exception {
		load(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) run(in.nextLine());
		plugin.onDisable();
		System.exit(0);
	}
}
