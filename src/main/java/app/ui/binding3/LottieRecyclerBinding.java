/*
 * Abstract Data Binding base for a screen with an included header binding, an included content
 * binding, a title, a Lottie animation, a list and a second text.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.scenes.common.include.ContentIncludeBinding;

public abstract class LottieRecyclerBinding extends ViewDataBinding {

    public final TwoTextBinding headerBinding;

    public final ContentIncludeBinding contentView;

    public final TextView titleText;

    public final LottieAnimationView animationView;

    public final RecyclerView listView;

    public final TextView emptyText;

    /**
     * Every argument is copied into a field once: the first TextView becomes titleText and the
     * second emptyText, so the two must be passed in that order.
     */
    public LottieRecyclerBinding(Object obj, View view, int i, TwoTextBinding twoTextBinding,
                                 ContentIncludeBinding contentIncludeBinding,
                                 TextView textView, LottieAnimationView lottieAnimationView, RecyclerView recyclerView,
                                 TextView textView2) {
        super(obj, view, i);
        this.headerBinding = twoTextBinding;
        this.contentView = contentIncludeBinding;
        this.titleText = textView;
        this.animationView = lottieAnimationView;
        this.listView = recyclerView;
        this.emptyText = textView2;
    }
}
