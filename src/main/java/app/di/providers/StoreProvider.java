/*
 * Returns the module's Config object itself, throwing NullPointerException with the given message
 * when the module holds none.
 */
package app.di.providers;

import app.di.core.Config;

import java.util.Objects;

import javax.inject.Provider;

public final class StoreProvider implements Provider {
    public final AppModule appModule;

    public StoreProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        Config config = appModule.config;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
