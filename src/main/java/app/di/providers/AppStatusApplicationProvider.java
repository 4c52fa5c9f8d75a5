/*
 * Supplies the Application held in the module's config, throwing NullPointerException with the
 * given message instead of handing out null.
 */
package app.di.providers;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

public final class AppStatusApplicationProvider implements Provider {
    public final AppModule appModule;

    public AppStatusApplicationProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        Application application = appModule.config.application;
        Objects.requireNonNull(application,
                "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
