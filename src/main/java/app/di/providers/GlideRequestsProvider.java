/*
 * Builds a GlideRequests for the whole application. The Application comes from the shared, cached
 * applicationProvider, and Glide.with returns a request manager that is cast to GlideRequests.
 */
package app.di.providers;

import android.app.Application;

import app.di.glide.GlideRequests;

import com.bumptech.glide.Glide;

import java.util.Objects;

import javax.inject.Provider;

public final class GlideRequestsProvider implements Provider {
    public final AppModule appModule;
    public final Provider<Application> applicationProvider;

    public GlideRequestsProvider(AppModule appModule, Provider<Application> applicationProvider) {
        this.appModule = appModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        AppModule module = appModule;
        Application application = applicationProvider.get();
        Objects.requireNonNull(module);
        // The cast throws ClassCastException unless the request manager Glide returns is a
        // GlideRequests.
        GlideRequests requests = (GlideRequests) Glide.with(application);
        return requests;
    }
}
