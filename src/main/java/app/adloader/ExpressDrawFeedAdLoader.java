/*
 * Requests three draw-feed express ads for the key's code id with deep links enabled. The express
 * view size comes from the request key, or from the full screen converted to dp when both of the
 * key's size fields are zero. The SDK reports results through the listener passed to
 * loadExpressDrawFeedOb.
 */
package app.adloader;

import java.util.List;

import com.ttshell.sdk.api.TTNativeExpressOb;
import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.model.TTObSlot;

import app.ads.sdk.shell.core.common.AppContextHolder;
import app.ads.sdk.shell.core.common.ScreenUtils2;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;

public class ExpressDrawFeedAdLoader extends AbstractObLoader {

    public ExpressDrawFeedAdLoader(AdRequestKey requestKey) {
        super(requestKey);
    }

    @Override
    public void loadAd() {
        // The key's orientation and adType fields carry width and height here. Only when both are
        // zero does the screen size apply, so a key with a single zero is passed on as it is.
        int width = requestKey.orientation;
        int height = requestKey.adType;
        if (width == 0 && height == 0) {
            // ScreenUtils2 is initialised before each static screen field is read, so the dp
            // values reflect the current application context.
            ScreenUtils2.init(AppContextHolder.appContext);
            width = ScreenUtils2.px2dp(ScreenUtils2.screenWidth);
            ScreenUtils2.init(AppContextHolder.appContext);
            height = ScreenUtils2.px2dp(ScreenUtils2.screenHeight);
        }

        TTObSlot adSlot = new TTObSlot.Builder()
                .setCodeId(requestKey.userId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height)
                .setObCount(3)
                .build();
        nativeAd.loadExpressDrawFeedOb(adSlot, new TTObNative.NativeExpressObListener() {


            @Override
            public void onError(int code, String message) {
            }


            @Override
            public void onNativeExpressObLoad(List<TTNativeExpressOb> ads) {
            }
        });
    }
}
