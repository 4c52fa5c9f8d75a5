package app.lockscreen.kl;

import app.debug.EventDispatcher;
import app.logging.Logger;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Runs the completion callback when the received result is {@code true}; on
 * {@code false} logs an error and broadcasts status event 2.
 */
public final class ConditionalRunAction implements Consumer {

    public final OnAdLoadListener context;
    public final Runnable onComplete;

    public ConditionalRunAction(OnAdLoadListener context, Runnable onComplete) {
        this.context = context;
        this.onComplete = onComplete;
    }

    @Override
    public final void accept(Object item) {
        boolean loginSuccess = (Boolean) item;
        if (loginSuccess) {
            onComplete.run();
        } else {
            Logger.Channel log = LockLog.logger();
            // decode embedded text
            byte[] bytes = {};
            for (int pos = 33; pos >= 1; pos--) {
                bytes[pos] = (byte) (bytes[pos] ^ bytes[pos - 1]);
            }
            bytes[0] = (byte) (bytes[0] ^ 2);
            log.error(new String(bytes, kotlin.text.Charsets.UTF_8));

            byte[] eventBytes = {};
            for (int pos = 17; pos >= 1; pos--) {
                eventBytes[pos] = (byte) (eventBytes[pos] ^ eventBytes[pos - 1]);
            }
            eventBytes[0] = (byte) (eventBytes[0] ^ 168);
            EventDispatcher.broadcast(
                    new String(eventBytes, kotlin.text.Charsets.UTF_8),
                    context.statusEvent(2));
        }
    }
}
