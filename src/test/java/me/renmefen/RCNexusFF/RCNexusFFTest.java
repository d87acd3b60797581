/*
 * Boots the plugin through the stub server in a temporary folder holding only a Cooldown setting,
 * runs typed command lines, then compares all captured stdout with the exact expected text.
 */
package me.renmefen.RCNexusFF;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class RCNexusFFTest {
	@Test
	public void findFaction() throws Exception {
		Path dir = Files.createTempDirectory("ff"), config = dir.resolve("RCNexusFF/config.yml");
		Files.createDirectories(config.getParent());
		Files.write(config, "Cooldown: 200".getBytes());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Bukkit.load(dir.toFile());
		// The plugin must have written its default keys into config.yml while keeping the user's
		// Cooldown value.
		assertTrue(new String(Files.readAllBytes(config)).matches("(?s).*Prefix.*Invite.*Cooldownmessage.*Cooldown: 200.*"));
		for (String line : "console ff,Alex ff,op Steve,Steve ff,Steve findfaction".split(",")) Bukkit.run(line);
		Thread.sleep(600);
		Bukkit.run("Steve ff");
		// A broadcast reaches senders in the order they first appeared: console, Alex, Steve.
		String b = "] \u00a7b[RCNexus] \u00a7aSteve looks for a faction: /f invite Steve\n", invite = "[console" + b + "[Alex" + b + "[Steve" + b;
		// Alex is not op and prints nothing; findfaction right after ff hits the cooldown, and the
		// ff after the pause broadcasts again.
		assertEquals("[console] \u00a74Error: Player must be in-game to use this command!\n" + invite
				+ "[Steve] \u00a7b[RCNexus]\u00a76 Please wait a minute.\n" + invite, out.toString());
	}
}
