/*
 * Exposes the handler thread that ThreadManager keeps in its lazy field, failing with a
 * NullPointerException carrying the given message if that value is null. The module reference is
 * only checked for null, never read.
 */
package app.di.providers;

import android.os.HandlerThread;

import app.common.thread.ThreadManager;

import java.util.Objects;

import javax.inject.Provider;

public final class HandlerThreadProvider implements Provider {
    public final AppModule appModule;

    public HandlerThreadProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(appModule);
        ThreadManager instance = ThreadManager.INSTANCE;
        // The thread is created lazily on first access
        HandlerThread value = (HandlerThread) ThreadManager.handlerThreadLazy.getValue();
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
