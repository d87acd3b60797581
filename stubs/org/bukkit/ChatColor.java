// Stand-in for Bukkit's ChatColor: the colours used, as section-sign codes.
package org.bukkit;

public enum ChatColor {
	AQUA("b"), GREEN("a"), GOLD("6"), DARK_RED("4");
	private final String code;
	ChatColor(String code) { this.code = "\u00a7" + code; }
	public String toString() { return code; }
}
