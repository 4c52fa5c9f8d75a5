package app.lockscreen.kl;

import app.debug.EventDispatcher;
import app.logging.Logger;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stores the boolean result through {@link SafeLockCallback}. On {@code false} it
 * logs a warning and broadcasts status event 3. In every case it logs and then
 * runs the deferred task.
 */
public final class LoginResultHandler implements Consumer {

    public final OnAdLoadListener context;
    public final Action task;

    public LoginResultHandler(OnAdLoadListener context, Action task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public final void accept(Object item) throws Throwable {
        boolean success = ((Boolean) item);

        SafeLockCallback callback = SafeLockCallback.INSTANCE;
        try {
            SafeLockCallback.store.save(success);
        } catch (Exception e) {
            Logger.report(e, "");
        }

        if (!success) {
            LockScreenController controller = LockScreenController.INSTANCE;
            Logger.Channel log = LockLog.logger();
            // decode embedded text
            byte[] bytes = {};
            for (int pos = 13; pos >= 1; pos--) {
                bytes[pos] = (byte) (bytes[pos] ^ bytes[pos - 1]);
            }
            bytes[0] = (byte) (bytes[0] ^ 152);
            log.warn(new String(bytes, kotlin.text.Charsets.UTF_8));

            byte[] eventBytes = {};
            for (int pos = 17; pos >= 1; pos--) {
                eventBytes[pos] = (byte) (eventBytes[pos] ^ eventBytes[pos - 1]);
            }
            eventBytes[0] = (byte) (eventBytes[0] ^ 168);
            EventDispatcher.broadcast(
                    new String(eventBytes, kotlin.text.Charsets.UTF_8),
                    context.statusEvent(3));
        }
        Logger.Channel log = LockLog.logger();
        // decode embedded text
        byte[] bytes = {};
        for (int pos = 20; pos >= 1; pos--) {
            bytes[pos] = (byte) (bytes[pos] ^ bytes[pos - 1]);
        }
        bytes[0] = (byte) (bytes[0] ^ 96);
        log.info(new String(bytes, kotlin.text.Charsets.UTF_8));
        task.run();
    }
}
