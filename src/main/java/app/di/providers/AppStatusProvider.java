/*
 * Hands out the module's AppStatus object as it is, failing fast with a NullPointerException when
 * the module holds none.
 */
package app.di.providers;

import app.di.core.AppStatus;

import java.util.Objects;

import javax.inject.Provider;

public final class AppStatusProvider implements Provider {
    public final AppModule appModule;

    public AppStatusProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        AppStatus appStatus = appModule.appStatus;
        Objects.requireNonNull(appStatus,
                "Cannot return null from a non-@Nullable @Provides method");
        return appStatus;
    }
}
