// Stand-in for ShadowHunter22's Config Library: the type of a config class.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config;

public interface ConfigData {
}
