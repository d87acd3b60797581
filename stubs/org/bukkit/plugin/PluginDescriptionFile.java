// Stand-in for Bukkit's PluginDescriptionFile: what plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<?, ?> yml;
	/**
	 * A missing name or main gives the text null here, whereas Bukkit rejects the file.
	 */
	public PluginDescriptionFile(InputStream in) { yml = new Yaml().load(in); }
	public String getName() { return "" + yml.get("name"); }
	public String getVersion() { return "" + yml.get("version"); }
	public String getMain() { return "" + yml.get("main"); }
}
