/*
 * View binding for card_btn_image, built by hand: inflate always inflates detached, adds the view
 * to the parent itself when asked, then the private constructor looks up the five child views by
 * id. A field is non-null only if the layout holds that id, since findViewById returns null
 * otherwise.
 */
package app.ad.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.pgdandroidix.mlctsfactor.R;

/** View binding of layout card_btn_image: the native ad card with an image and a button that CardBtnImageHolder fills. */
public final class CardBtnImageBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView title;
    public final ImageView icon;
    public final FrameLayout container;
    public final Button clickView;
    public final TextView footer;

    private CardBtnImageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.icon = rootView.findViewById(R.id.icon);
        this.container = rootView.findViewById(R.id.container);
        this.clickView = rootView.findViewById(R.id.click_view);
        this.footer = rootView.findViewById(R.id.footer);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CardBtnImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflated root itself is returned, not the parent, so the
        // cast to LinearLayout below holds; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.card_btn_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CardBtnImageBinding((LinearLayout) root);
    }
}
