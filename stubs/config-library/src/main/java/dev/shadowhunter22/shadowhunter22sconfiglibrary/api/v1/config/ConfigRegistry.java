// Stand-in for ShadowHunter22's Config Library: the registered configs and their screens.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.screens.Screen;

public final class ConfigRegistry {
    private static final Map<Class<?>, ConfigManager<?>> MANAGERS = new HashMap<>();

    public static <T extends ConfigData> ConfigManager<T> register(Class<T> type) {
        ConfigManager<T> manager = new ConfigManager<>(type);
        MANAGERS.put(type, manager);
        return manager;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigManager<T> getConfigManager(Class<T> type) {
        return (ConfigManager<T>) MANAGERS.get(type);
    }

    public static Supplier<Screen> getConfigScreen(Class<? extends ConfigData> type, Screen parent) {
        return () -> new ConfigScreen(getConfigManager(type), parent);
    }
}
