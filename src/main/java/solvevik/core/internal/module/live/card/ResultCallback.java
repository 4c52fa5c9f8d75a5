/*
 * Callback through which the presenter hands loaded feed items, or null on failure, to its view.
 */
package solvevik.core.internal.module.live.card;

import java.util.List;

import solvevik.core.internal.module.base.mvp.PresenterCallback;

public interface ResultCallback extends PresenterCallback {

    void onAdsLoaded(boolean refresh, List<Object> items);
}
