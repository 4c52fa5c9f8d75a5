/*
 * Requests three feed ads for the key's code id with deep links enabled, giving the SDK an
 * accepted image size taken from the request key. Results come back through the FeedObListener
 * passed to loadFeedOb.
 */
package app.adloader;

import java.util.List;

import com.ttshell.sdk.api.TTFeedOb;
import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.model.TTObSlot;

import adsdk.ad.nativead.render.template.impl.AdRequestKey;

public class FeedAdLoader extends AbstractObLoader {

    public FeedAdLoader(AdRequestKey requestKey) {
        super(requestKey);
    }

    @Override
    public void loadAd() {
        int width = requestKey.orientation;
        int height = requestKey.adType;
        // Both fields at zero means no size was given, so a fixed 375 by 211 is used rather than
        // the screen size the express loaders use. If only one field is zero, the pair passes
        // through unchanged.
        if (width == 0 && height == 0) {
            width = 375;
            height = 211;
        }

        TTObSlot adSlot = new TTObSlot.Builder()
                .setCodeId(requestKey.userId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .setObCount(3)
                .build();

        nativeAd.loadFeedOb(adSlot, new TTObNative.FeedObListener() {

            @Override
            public void onError(int code, String message) {
            }


            @Override
            public void onFeedObLoad(List<TTFeedOb> ads) {

            }
        });
    }
}
