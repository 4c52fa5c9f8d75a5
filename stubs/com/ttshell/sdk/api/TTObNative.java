// Stand-in for the ByteDance "ttshell" ad SDK (not served by any registry). Each load answers at
// once, with no network, with as many plain ads as the request asks for, built from the request.
package com.ttshell.sdk.api;

import com.ttshell.sdk.api.model.TTObSlot;

import java.util.ArrayList;
import java.util.List;

public class TTObNative {

    public interface FeedObListener {
        void onError(int code, String message);

        void onFeedObLoad(List<TTFeedOb> ads);
    }

    public interface NativeExpressObListener {
        void onError(int code, String message);

        void onNativeExpressObLoad(List<TTNativeExpressOb> ads);
    }

    public interface RewardVideoObListener {
        void onError(int code, String message);

        void onRewardVideoObLoad(TTRewardVideoOb ad);

        void onRewardVideoCached();
    }

    public void loadFeedOb(TTObSlot slot, FeedObListener listener) {
        List<TTFeedOb> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.obCount); i++) {
            ads.add(new TTFeedOb());
        }
        listener.onFeedObLoad(ads);
    }

    public void loadExpressDrawFeedOb(TTObSlot slot, NativeExpressObListener listener) {
        loadNativeExpressOb(slot, listener);
    }

    public void loadNativeExpressOb(TTObSlot slot, NativeExpressObListener listener) {
        List<TTNativeExpressOb> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.obCount); i++) {
            ads.add(new TTNativeExpressOb());
        }
        listener.onNativeExpressObLoad(ads);
    }

    public void loadRewardVideoOb(TTObSlot slot, RewardVideoObListener listener) {
        listener.onRewardVideoObLoad(new TTRewardVideoOb());
        listener.onRewardVideoCached();
    }
}
