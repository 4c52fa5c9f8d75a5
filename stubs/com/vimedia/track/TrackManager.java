// Stand-in for the vimedia SDK's tracking manager (not served by any registry): it keeps the
// active flag that the app sets and reads; nothing is reported anywhere.
package com.vimedia.track;

public final class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();

    private int activeFlag;

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void setActiveFlag(int flag) {
        activeFlag = flag;
    }

    public int getActiveFlag() {
        return activeFlag;
    }
}
