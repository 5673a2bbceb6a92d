// Stand-in for Minecraft 1.20.6 (not the game's code): English text from each loaded mod's assets/<modid>/lang/en_us.json.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> storage = new HashMap<>();

	public static Language getInstance() {
		return INSTANCE;
	}

	public static void load(String namespace) {
		InputStream stream = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
		if (stream != null)
			INSTANCE.storage.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {
			}.getType()));
	}

	// An unknown key shows the key itself, as the game does.
	public String getOrDefault(String key) {
		return storage.getOrDefault(key, key);
	}
}
