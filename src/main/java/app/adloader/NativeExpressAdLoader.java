/*
 * Sends one native express ad request for each unit of the key's version field. Each request asks
 * for three ads, with an express view size from the key and a fixed 640 by 320 image size. loadAd
 * drives the loop, and requestNativeExpress builds and sends each slot.
 */
package app.adloader;

import java.util.List;

import com.ttshell.sdk.api.TTNativeExpressOb;
import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.model.TTObSlot;

import app.ads.sdk.shell.core.common.AppContextHolder;
import app.ads.sdk.shell.core.common.ScreenUtils2;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;

public class NativeExpressAdLoader extends AbstractObLoader {

    public NativeExpressAdLoader(AdRequestKey requestKey) {
        super(requestKey);
    }


    public final void requestNativeExpress() {
        int width = requestKey.orientation;
        int height = requestKey.adType;
        // When both size fields are zero, only the width is replaced by the screen width in dp,
        // and the height stays zero.
        if (width == 0 && height == 0) {
            ScreenUtils2.init(AppContextHolder.appContext);
            width = ScreenUtils2.px2dp(ScreenUtils2.screenWidth);
        }

        TTObSlot adSlot = new TTObSlot.Builder()
                .setCodeId(requestKey.userId)
                .setSupportDeepLink(true)
                .setObCount(3)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(640, 320)
                .build();

        nativeAd.loadNativeExpressOb(adSlot, new TTObNative.NativeExpressObListener() {


            @Override
            public void onError(int code, String message) {
            }


            @Override
            public void onNativeExpressObLoad(List<TTNativeExpressOb> ads) {
            }
        });
    }

    @Override
    public void loadAd() {
        // A version of zero or below sends no request. A version of 2 sends two separate requests,
        // each with its own listener.
        for (int i = 0; i < requestKey.version; i++) {
            requestNativeExpress();
        }
    }
}
