/*
 * Holds the tip native ad's icon, title and thumbnail views, each found once by id, with the root
 * layout serving as the click target.
 */
package app.ads.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.pgdandroidix.mlctsfactor.R;

/** View binding of layout ad_render_tip_native: the small tip native ad that TipNativeHolder fills. */
public final class AdRenderTipNativeBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final LinearLayout adClicker;
    public final ImageView admobAdIcon;
    public final TextView admobAdTitle;
    public final ImageView admobAdThumbnail;

    private AdRenderTipNativeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The root itself is the click view, so a listener set on it covers the whole tip.
        this.adClicker = rootView;
        this.admobAdIcon = rootView.findViewById(R.id.admob_ad_icon);
        this.admobAdTitle = rootView.findViewById(R.id.admob_ad_title);
        this.admobAdThumbnail = rootView.findViewById(R.id.admob_ad_thumbnail);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated unattached and added by hand only when attachToParent is true. A null
     * parent then fails, and a root that is not a LinearLayout fails the cast.
     */
    public static AdRenderTipNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_render_tip_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdRenderTipNativeBinding((LinearLayout) root);
    }
}
