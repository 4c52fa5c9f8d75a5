/*
 * Holds the views of the banner native ad layout, each looked up once by id, with the whole root
 * doubling as the click area.
 */
package app.ads.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.pgdandroidix.mlctsfactor.R;

/** View binding of layout ad_render_banner_native: the banner native ad that BannerNativeHolder fills. */
public final class AdRenderBannerNativeBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final LinearLayout adClicker;
    public final TextView adTitle;
    public final TextView adContentText;
    public final ImageView admobAdIcon;
    public final FrameLayout adHolder;

    private AdRenderBannerNativeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // adClicker is the root itself rather than a child, so a click listener set on it covers
        // the full ad.
        this.adClicker = rootView;
        this.adTitle = rootView.findViewById(R.id.ad_title);
        this.adContentText = rootView.findViewById(R.id.ad_content_text);
        this.admobAdIcon = rootView.findViewById(R.id.admob_ad_icon);
        this.adHolder = rootView.findViewById(R.id.ad_holder);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated against parent for its layout params but not attached. It is added only
     * when attachToParent is true, which needs a non-null parent, and it must be a LinearLayout
     * for the cast.
     */
    public static AdRenderBannerNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_render_banner_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdRenderBannerNativeBinding((LinearLayout) root);
    }
}
