// Stand-in for a plugin's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream in) { yaml = new Yaml().load(in); }

	/**
	 * Missing keys give "null" text here; Bukkit rejects such a file.
	 */
	public String getName() { return "" + yaml.get("name"); }

	public String getVersion() { return "" + yaml.get("version"); }

	public String getMain() { return "" + yaml.get("main"); }
}
