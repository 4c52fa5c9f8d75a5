package app.lockscreen.kl;

import ads.config.model.AppSettings;
import app.config.online.AdModel;
import app.config.online.SessionManager;
import app.debug.EventDispatcher;
import io.reactivex.rxjava3.functions.Action;

/**
 * Runs the wrapped task only when the current session's settings report it as
 * enabled; otherwise broadcasts status event 131.
 */
public final class GatedRunnable implements Action {

    public final OnAdLoadListener context;
    public final Action task;

    public GatedRunnable(OnAdLoadListener context, Action task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public final void run() throws Throwable {
        LockScreenController controller = LockScreenController.INSTANCE;

        AdModel session = SessionManager.INSTANCE.currentDisplayConfigOrNull();
        AppSettings settings = (session != null) ? session.getUserConfig() : null;

        boolean isEnabled = (settings != null) && settings.isEnabled();

        if (isEnabled) {
            task.run();
        } else {
            // decode embedded text
            byte[] bytes = {};
            for (int pos = 17; pos >= 1; pos--) {
                bytes[pos] = (byte) (bytes[pos] ^ bytes[pos - 1]);
            }
            bytes[0] = (byte) (bytes[0] ^ 168);
            EventDispatcher.broadcast(new String(bytes, kotlin.text.Charsets.UTF_8), context.statusEvent(131));
        }
    }
}
