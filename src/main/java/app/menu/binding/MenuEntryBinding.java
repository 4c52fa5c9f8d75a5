/*
 * Abstract binding for a menu entry row that keeps a title, an icon image, a Lottie icon animation
 * and a subtitle handed in by a concrete subclass, plus the EmptyToken currently bound. The icon
 * frame and arrow views passed to the constructor are not stored. Subclasses must implement
 * setItem, and setVariable reports every variable id as not handled.
 */
package app.menu.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.media.model.EmptyToken;

/**
 * Base class of Databinding components.
 */
public abstract class MenuEntryBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView iconView;
    public final LottieAnimationView iconLottie;
    public final TextView subtitleView;
    public EmptyToken item;

    public MenuEntryBinding(Object bindingComponent, View root, int localFieldCount, TextView title, ImageView iconView, FrameLayout iconLayout, LottieAnimationView iconLottie, TextView subTitle, TextView arrowView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = title;
        this.iconView = iconView;
        this.iconLottie = iconLottie;
        this.subtitleView = subTitle;
    }

    public abstract void setItem(EmptyToken item);

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
