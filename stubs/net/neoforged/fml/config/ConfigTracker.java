// Stand-in for NeoForge 20.6 (not NeoForge's code): loads each registered config from its TOML file with night-config,
// writing the file with the defaults when it is missing.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ConfigTracker {
	public static final ConfigTracker INSTANCE = new ConfigTracker();
	public final List<ModConfig> configs = new ArrayList<>();

	public void loadConfigs(ModConfig.Type type, Path configBasePath) {
		try {
			Files.createDirectories(configBasePath);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (ModConfig config : configs) {
			if (config.type() != type)
				continue;
			try (CommentedFileConfig file = CommentedFileConfig.builder(configBasePath.resolve(config.fileName()), TomlFormat.instance()).preserveInsertionOrder().build()) {
				file.load();
				config.spec().acceptConfig(file);
				file.save();
			}
		}
	}
}
