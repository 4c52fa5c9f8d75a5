/*
 * Base for loaders that request ads through an SDK native-ad object, which is created once per
 * loader from the application context. Subclasses supply loadAd. load refuses to go on when that
 * object is missing and otherwise defers to the parent's load.
 */
package app.adloader;

import com.ttshell.sdk.api.TTObNative;
import com.ttshell.sdk.api.config.TTObSdk;

import app.ads.sdk.shell.core.common.AppContextHolder;
import app.ads.sdk.shell.core.common.Logger;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import adsdk.ad.nativead.render.template.impl.AdHolder;
import adsdk.ad.nativead.render.template.impl.AdBaseAdapter;

public abstract class AbstractObLoader extends AdBaseAdapter {

    public TTObNative nativeAd;

    public AbstractObLoader(AdRequestKey requestKey) {
        super(requestKey);
        // The ad manager builds the native-ad object at construction, so every subclass shares
        // this one instance for its requests.
        nativeAd = TTObSdk.getAdManager().createObNative(AppContextHolder.appContext);
    }

    @Override
    public void bindListener(final AdHolder adHolder, final AdBaseAdapter.TaskDataDelayOne taskDataDelayOne) {
    }

    @Override
    public void load() {
        // A null object means no request can be made, so load logs and returns before the parent's
        // load runs.
        if (nativeAd == null) {
            Logger.error("AdLog-ObLoaderAbs", "ob ad load error: ttAdNative = null", null);
            return;
        }
        super.load();
    }
}
