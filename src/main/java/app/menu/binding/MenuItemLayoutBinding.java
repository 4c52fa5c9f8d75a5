/*
 * Abstract holder for a menu row bound to a MediaItem2. It keeps the title, subtitle and arrow
 * text views, the icon image and the Lottie icon view passed in by a concrete subclass, plus the
 * current item. The first ImageView parameter and the icon frame are not stored. setItem is left
 * to the subclass, and setVariable reports every variable id as not handled.
 */
package app.menu.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.media.model.MediaItem2;

/**
 * Base class of Databinding components.
 */
public abstract class MenuItemLayoutBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView iconView;
    public final LottieAnimationView iconLottie;
    public final TextView subtitleView;
    public final TextView arrowView;
    public MediaItem2 item;

    public MenuItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView arrow, TextView title, ImageView iconView, FrameLayout iconLayout, LottieAnimationView iconLottie, TextView subTitle, TextView arrowView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = title;
        this.iconView = iconView;
        this.iconLottie = iconLottie;
        this.subtitleView = subTitle;
        this.arrowView = arrowView;
    }

    public abstract void setItem(MediaItem2 item);

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
