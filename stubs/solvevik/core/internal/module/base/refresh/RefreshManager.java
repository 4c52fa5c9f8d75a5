// Stand-in for the ByteDance content (DP) SDK, which no registry serves: runs the refreshes that cards ask for;
// with no server behind it, a refresh is done at once.
package solvevik.core.internal.module.base.refresh;

import solvevik.core.internal.module.base.callback.RefreshCallback;

public enum RefreshManager {
    INSTANCE;

    public void refresh(RefreshCallback callback) {
        if (callback != null) {
            callback.onRefresh();
        }
    }
}
