package sdk.platform.lib.module.config;

/**
 * Where CoreManager keeps the configs that the SDK hands it.
 */
public final class ConfigStore {
}
