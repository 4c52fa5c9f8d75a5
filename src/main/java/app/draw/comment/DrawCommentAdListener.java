/*
 * Forwards the interaction events of a draw-style ad to the shared AdEventReporter and to the
 * host's optional IDPAdListener. Each callback reads the ad model, the overlay view and the
 * listener from the DrawAdNativeHolder given at construction.
 */
package app.draw.comment;

import android.view.View;

import adsdk.ad.nativead.render.template.impl.AdEventReporter;
import adsdk.ad.nativead.render.template.impl.DrawAd;
import com.bytedance.sdk.dp.IDPAdListener;

public class DrawCommentAdListener implements DrawAd.InteractionListener {

    public final DrawAdNativeHolder host;

    public DrawCommentAdListener(DrawAdNativeHolder adCardHolder) {
        this.host = adCardHolder;
    }

    @Override
    public void onAdShowed(DrawAd drawAd) {

        // The show is reported to the reporter before the host listener hears of it.
        AdEventReporter.getInstance().reportShow(host.adModel);

        IDPAdListener adListener = host.getAdListener();
        if (adListener != null) {
            adListener.onDPAdShow(host.buildEventParams());
        }
    }

    @Override
    public void onAdViewClick(View view, DrawAd drawAd) {
        AdEventReporter.getInstance().reportClick(host.adModel);

        // An extra overlay click is reported only while the overlay is on screen; isShown is false
        // if the overlay or any of its ancestors is hidden.
        if (host.overLayout != null && host.overLayout.isShown()) {
            AdEventReporter.getInstance().reportOverlayClick(host.adModel, host.adInfo);
        }

        IDPAdListener adListener = host.getAdListener();
        // Host listeners are optional; when none is set, only the reporter records the event.
        if (adListener != null) {
            adListener.onDPAdClicked(host.buildEventParams());
        }
    }

    @Override
    public void onAdViewShow(View view, DrawAd drawAd) {
        AdEventReporter.getInstance().reportClick(host.adModel);

        // This uses the same overlay visibility check as onAdViewClick.
        if (host.overLayout != null && host.overLayout.isShown()) {
            AdEventReporter.getInstance().reportOverlayClick(host.adModel, host.adInfo);
        }

        IDPAdListener adListener = host.getAdListener();
        if (adListener != null) {
            adListener.onDPAdClicked(host.buildEventParams());
        }
    }

}
