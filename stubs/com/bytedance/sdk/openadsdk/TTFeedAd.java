// Stand-in for the ByteDance ad SDK (not served by any registry): a loaded feed ad.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {

    /** The reports of a feed ad's video that a player other than the ad SDK's own plays. */
    interface CustomizeVideo {
        void reportVideoAutoStart();

        void reportVideoContinue(long position);

        void reportVideoBreak(long position);

        void reportVideoFinish();

        void reportVideoError(long position, int errorCode, int extraCode);

        void reportVideoStartError(int errorCode, int extraCode);
    }
}
