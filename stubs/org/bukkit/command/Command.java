// Stand-in for Bukkit's Command: nothing of it is read.
package org.bukkit.command;

public class Command {}
