// Stand-in for ShadowHunter22's Config Library: one config, kept in its JSON file.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation.Config;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation.ConfigEntry;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager<T extends ConfigData> {
    static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    final String name;
    private final Path file;
    private final T config;

    ConfigManager(Class<T> type) {
        Config annotation = type.getAnnotation(Config.class);
        name = annotation.name();
        file = FabricLoader.getInstance().getConfigDir().resolve(name).resolve(annotation.file() + ".json");
        try {
            config = Files.exists(file) ? GSON.fromJson(Files.readString(file), type) : type.getConstructor().newInstance();
            for (Field field : type.getDeclaredFields()) {
                ConfigEntry.Float range = field.getAnnotation(ConfigEntry.Float.class);
                if (range != null) {
                    field.setAccessible(true);
                    field.setFloat(config, Math.max(range.min(), Math.min(range.max(), field.getFloat(config))));
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        write(config, file);
    }

    public T getConfig() {
        return config;
    }

    public void updateValue(String field, Object value) {
        set(config, field, value);
        write(config, file);
    }

    public static void set(Object config, String field, Object value) {
        try {
            Field declared = config.getClass().getDeclaredField(field);
            declared.setAccessible(true);
            declared.set(config, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void write(Object config, Path file) {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
