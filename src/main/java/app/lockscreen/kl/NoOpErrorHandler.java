package app.lockscreen.kl;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumer that ignores the received throwable.
 */
public final class NoOpErrorHandler implements Consumer {

    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    @Override
    public final void accept(Object item) {
        Throwable t = (Throwable) item;
        OnAdLoadListener listener = OnAdLoadListener.INSTANCE;
    }
}
