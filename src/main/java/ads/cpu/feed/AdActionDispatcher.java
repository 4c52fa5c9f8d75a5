/*
 * Takes an ad result, casts its value to an ad request, and passes it with the stored activity to
 * one of three listener callbacks. The result's status picks the callback. Any other status, or a
 * null listener, makes no call.
 */
package ads.cpu.feed;

import androidx.fragment.app.FragmentActivity;

import app.ad.model.AdResult;
import ad.config.AdRequest;
import app.content.model.ResultCallback2;
import app.registry.model.LifecycleListener;

public final class AdActionDispatcher implements ResultCallback2 {
    public final LifecycleListener actionHandler;
    public final FragmentActivity activity;

    @Override
    public final void accept(Object result) {
        LifecycleListener actionHandler = this.actionHandler;
        FragmentActivity activity = this.activity;
        AdResult adResult = (AdResult) result;
        // Dispatch on the ordinal of the result status
        int ordinal = adResult.status.ordinal();
        // Ordinal 3 goes to onUnbind, 4 to onDetach and 7 to onBind. The value is cast only inside
        // the branch that runs, so other statuses never cast it.
        if (ordinal == 3) {
            if (actionHandler != null) {
                actionHandler.onUnbind(activity, (AdRequest) adResult.value);
            }
        } else if (ordinal == 4) {
            if (actionHandler != null) {
                actionHandler.onDetach(activity, (AdRequest) adResult.value);
            }
        } else if (ordinal == 7 && actionHandler != null) {
            actionHandler.onBind(activity, (AdRequest) adResult.value);
        }
    }

    public AdActionDispatcher(LifecycleListener lifecycleListener, FragmentActivity fragmentActivity) {
        this.actionHandler = lifecycleListener;
        this.activity = fragmentActivity;
    }
}
