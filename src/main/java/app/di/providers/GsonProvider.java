/*
 * Creates a Gson with default settings, writes it into a static holder and returns it, so the
 * injected instance and the holder refer to the same object.
 */
package app.di.providers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import javax.inject.Provider;

public final class GsonProvider implements Provider {
    public final AppModule appModule;

    public GsonProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(appModule);
        Gson gson = new GsonBuilder().create();
        // Publish the new instance through the shared static holder
        if (oO0OOO0O.o00o00o.o00o00o.GsonHolder.gson != gson) {
            oO0OOO0O.o00o00o.o00o00o.GsonHolder.gson = gson;
        }
        return gson;
    }
}
