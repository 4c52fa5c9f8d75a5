// Stand-in for the vimedia ad SDK's plaque views (not served by any registry).
package com.vimedia.ad.nat;

import android.content.Context;

import ad.mixbanner.AdConfig;

public final class RatioFrameLayout {

    private RatioFrameLayout() {
    }

    /** A plaque ad laid out at a fixed ratio; shows like the message view. */
    public static class o00o00o extends NativeMsgView {

        public o00o00o(Context context, AdConfig nativeData) {
            super(context, NativeMsgView.oO0o0O0o, nativeData);
        }
    }
}
