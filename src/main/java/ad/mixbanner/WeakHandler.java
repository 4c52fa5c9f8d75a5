package ad.mixbanner;

import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * The banner's pre-draw listener, holding the banner weakly. What the SDK did at this step is not
 * known here (nothing of it is left in this code); this one lets each draw go ahead.
 */
public final class WeakHandler implements ViewTreeObserver.OnPreDrawListener {
    private final WeakReference<MixNativeBannerView> banner;

    public WeakHandler(MixNativeBannerView banner) {
        this.banner = new WeakReference<>(banner);
    }

    @Override
    public boolean onPreDraw() {
        return true;
    }
}
