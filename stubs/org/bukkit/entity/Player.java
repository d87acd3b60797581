// Stand-in for Bukkit's Player: an op has every permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public boolean op;
	public Player(String name) { super(name); }
	public boolean hasPermission(String permission) { return op; }
}
