/*
 * Holds the toolbar views, namely back button, title, close button and icon, with their
 * containers, and offers a static inflate that builds a binding for an inflated layout. The
 * constructor forwards the usual binding arguments to ViewDataBinding and stores the views.
 * inflate inflates a layout resource, attaches it to the parent on request and wraps it in a
 * NewsAdFullBinding.
 */
package app.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.widget.pin.news.R;

public abstract class NewsToolbarBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FontScaleButton backButton;
    public final FontScaleTextView titleText;
    public final ImageButton closeButton;
    public final FrameLayout frameLayout;
    public final ConstraintLayout constraintLayout;
    public final ImageView iconView;
    public final RelativeLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public NewsToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FontScaleButton backButton
        , FontScaleTextView titleText
        , RunningBorderView runningBorderView
        , ImageButton closeButton
        , FrameLayout frameLayout
        , ConstraintLayout constraintLayout
        , ImageView iconView
        , RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }

    /** Inflates the full-size ad item and binds it with {@link NewsAdFullBinding}. */
    public static NewsToolbarBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the parent only supplies layout parameters.
        // Attaching is then done by addView, which needs a non-null parent when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.news_ad_tmpl_image_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The null gives the new binding no DataBindingComponent.
        return new NewsAdFullBinding(null, view);
    }
}
