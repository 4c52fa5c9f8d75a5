/*
 * Creates a Handler bound to the main Looper, so anything posted through it runs on the main
 * thread; each get call makes a new Handler.
 */
package app.di.providers;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import javax.inject.Provider;

public final class MainHandlerProvider implements Provider {
    public final AppModule appModule;

    public MainHandlerProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(appModule);
        return new Handler(Looper.getMainLooper());
    }
}
