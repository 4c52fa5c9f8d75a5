package dp.refresh.listener;

/**
 * Receives pull progress and refresh start, end and reset events.
 */
public interface RefreshPullCallback {

    void onPull(float offset, float maxPull, float refreshOffset);

    void onReset();

    void onRefreshStart();

    void onRefreshEnd();

    // The refresh start under the name that RefreshAnimatorListener calls.
    default void startRefresh() {
        onRefreshStart();
    }

}
