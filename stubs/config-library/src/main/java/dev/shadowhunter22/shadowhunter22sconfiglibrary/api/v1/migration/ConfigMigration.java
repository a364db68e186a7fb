// Stand-in for ShadowHunter22's Config Library: copies an old config file's keys into the new config, once.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigMigration<T extends ConfigData> {
    private final T config;
    private final Path oldFile;
    private final Path newFile;
    private final Path marker;
    private final Map<String, Map.Entry<String, Function<JsonElement, Object>>> keys = new LinkedHashMap<>();

    public ConfigMigration(T config, String oldFile, String newFile, String marker) {
        Path directory = FabricLoader.getInstance().getConfigDir();
        this.config = config;
        this.oldFile = directory.resolve(oldFile);
        this.newFile = directory.resolve(newFile);
        this.marker = directory.resolve(marker);
    }

    public ConfigMigration<T> migrateBoolean(String oldKey, String field) {
        keys.put(oldKey, Map.entry(field, value -> value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean() ? value.getAsBoolean() : null));
        return this;
    }

    public ConfigMigration<T> migrateEnum(String oldKey, String field, EnumSpecification<?> specification) {
        keys.put(oldKey, Map.entry(field, specification::match));
        return this;
    }

    void migrate() {
        if (Files.exists(marker)) {
            return;
        }
        try {
            if (Files.exists(oldFile)) {
                JsonObject old = JsonParser.parseString(Files.readString(oldFile)).getAsJsonObject();
                keys.forEach((oldKey, field) -> {
                    Object value = old.has(oldKey) ? field.getValue().apply(old.get(oldKey)) : null;
                    if (value != null) {
                        ConfigManager.set(config, field.getKey(), value);
                    }
                });
            }
            ConfigManager.write(config, newFile);
            Files.writeString(marker, "{\"migrated\": true}");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
