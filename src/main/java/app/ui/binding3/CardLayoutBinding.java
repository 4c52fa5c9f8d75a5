/*
 * Abstract Data Binding base for a card layout that exposes its content, inner and footer
 * containers and a set of text views as public final fields. Subclasses pass every view into the
 * constructor, which copies the chosen ones into fields once, so the fields never change after
 * construction.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final ConstraintLayout innerLayout;

    public final LinearLayout footerLayout;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView priceText;

    public final TextView statusText;

    public final TextView countText;

    public final TextView labelText;

    public final TextView actionText;

    public final TextView detailText;

    /**
     * Arguments are matched by position, not by type alone: titleText is the first TextView
     * argument, the sixth to twelfth TextView arguments fill subtitleText through actionText in
     * declared order, and detailText is the fourteenth, so a caller that reorders views of the
     * same type binds the wrong text without any error.
     */
    public CardLayoutBinding(Object obj, View view, int i, CardView cardView, ConstraintLayout constraintLayout, CardView cardView2, TextView textView, CardView cardView3, ConstraintLayout constraintLayout2, LinearLayout linearLayout, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        super(obj, view, i);
        this.contentLayout = constraintLayout;
        this.titleText = textView;
        this.innerLayout = constraintLayout2;
        this.footerLayout = linearLayout;
        this.subtitleText = textView6;
        this.dateText = textView7;
        this.priceText = textView8;
        this.statusText = textView9;
        this.countText = textView10;
        this.labelText = textView11;
        this.actionText = textView12;
        this.detailText = textView14;
    }
}
