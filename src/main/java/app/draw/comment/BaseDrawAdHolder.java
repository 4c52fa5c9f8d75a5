/*
 * Base for draw-ad view holders that adds lifecycle and activity-binding hooks, all empty here, so
 * subclasses override only the ones they need.
 */
package app.draw.comment;

import android.app.Activity;

import adsdk.ad.nativead.render.template.impl.DrawAd;
import com.bytedance.sdk.dp.core.view.c_2;

public abstract class BaseDrawAdHolder<DT> extends c_2.o00o00o<DT> {

    public void onViewDetached() {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void bindActivity(Activity activity, DrawAd.DownloadListener2 listener) {
    }
}
