/*
 * Requests a reward video ad. buildSlot turns the request key into a slot builder, and loadAd
 * builds it and passes it to loadRewardVideoOb with a listener for the error, load and cached
 * callbacks.
 */
package app.adloader;

import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.TTRewardVideoOb;
import com.ttshell.sdk.api.model.TTObSlot;

import app.ads.sdk.shell.core.common.AppContextHolder;
import app.ads.sdk.shell.core.common.ScreenUtils2;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;

public class RewardVideoAdLoader extends AbstractObLoader {

    public RewardVideoAdLoader(AdRequestKey requestKey) {
        super(requestKey);
    }


    /**
     * Sets the code id, deep link support and express view size, falling back to the full screen
     * size in dp when both key size fields are zero. The builder is returned unbuilt, so more
     * settings can still be applied before build is called.
     */
    public TTObSlot.Builder buildSlot() {
        int width = requestKey.orientation;
        int height = requestKey.adType;
        if (width == 0 && height == 0) {
            ScreenUtils2.init(AppContextHolder.appContext);
            width = ScreenUtils2.px2dp(ScreenUtils2.screenWidth);
            ScreenUtils2.init(AppContextHolder.appContext);
            height = ScreenUtils2.px2dp(ScreenUtils2.screenHeight);
        }

        TTObSlot.Builder builder = new TTObSlot.Builder()
                .setCodeId(requestKey.userId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height);
        return builder;
    }


    @Override
    public void loadAd() {
        // No ad count is set on this slot, unlike the three requested by the other loaders.
        TTObSlot adSlot = buildSlot().build();
        nativeAd.loadRewardVideoOb(adSlot, new TTObNative.RewardVideoObListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onRewardVideoObLoad(TTRewardVideoOb rewardVideoOb) {

            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }
}
