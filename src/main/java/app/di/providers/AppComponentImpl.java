/*
 * Wires the application-level object graph. Each provider is wrapped by DoubleCheck, so its get
 * runs at most once and later calls return the cached result; the getters only read those cached
 * providers. Wrapping does not call get, so nothing is built until a getter is first used.
 */
package app.di.providers;

import android.app.Application;
import android.content.Context;

import app.di.core.AppStatus;
import app.di.core.Config;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
    public Provider<Application> applicationProvider;

    public Provider<Context> contextProvider;

    public Provider<Config> configProvider;

    public Provider<AppStatus> appStatusProvider;

    public Provider<Gson> gsonProvider;

    public AppComponentImpl(AppModule appModule) {

        applicationProvider = DoubleCheck.provider(new AppStatusApplicationProvider(appModule));

        configProvider = DoubleCheck.provider(new StoreProvider(appModule));

        contextProvider = DoubleCheck.provider(new ApplicationProvider(appModule));

        // These providers are built but their results are not kept
        DoubleCheck.provider(new HandlerThreadProvider(appModule));

        DoubleCheck.provider(new MainHandlerProvider(appModule));

        appStatusProvider = DoubleCheck.provider(new AppStatusProvider(appModule));

        gsonProvider = DoubleCheck.provider(new GsonProvider(appModule));

        // applicationProvider must already be assigned here, because this provider keeps that
        // reference and reads the Application from it.
        DoubleCheck.provider(new GlideRequestsProvider(appModule, applicationProvider));

    }

    @Override
    public AppStatus getAppStatus() {
        return appStatusProvider.get();
    }

    @Override
    public Context getContext() {
        // Resolves to the same config.application object that getApplication returns, but through
        // a separately cached provider.
        return contextProvider.get();
    }

    @Override
    public Application getApplication() {
        return applicationProvider.get();
    }

    @Override

    public Config getStore() {
        return configProvider.get();
    }

    @Override
    public Gson getGson() {
        return gsonProvider.get();
    }
}
