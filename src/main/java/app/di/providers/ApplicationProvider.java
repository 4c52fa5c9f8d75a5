/*
 * Returns the module's config.application to serve as the Context, throwing NullPointerException
 * when that field is null instead of returning null.
 */
package app.di.providers;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider {
    public final AppModule appModule;

    public ApplicationProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        Application application = appModule.config.application;
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
