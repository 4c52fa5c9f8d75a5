package app.lockscreen.kl;

import io.reactivex.rxjava3.functions.Action;

/**
 * Action that does nothing beyond loading {@link OnAdLoadListener#INSTANCE}.
 */
public final class NoOpRunnable implements Action {

    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
        OnAdLoadListener listener = OnAdLoadListener.INSTANCE;
    }
}
