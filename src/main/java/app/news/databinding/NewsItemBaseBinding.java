/*
 * Holds the views of a news item for a subclass that maps them from its own layout: a title, an
 * author line, three image views and the LinearLayout given as imageLayout. The constructor only
 * forwards the binding component, root and observed-field count to ViewDataBinding and stores each
 * view as passed.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewsItemBaseBinding extends ViewDataBinding {
    public final FontScaleTextView authorText;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final LinearLayout imageLayout;
    public final FontScaleTextView titleText;
    public final ConstraintLayout rootLayout;
    /**
     * The arguments come in a different order from the fields, so a subclass must match each of
     * its casts to the right parameter.
     */
    public NewsItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FontScaleTextView authorText
        , ImageView imageView
        , ImageView imageView2
        , ImageView imageView3
        , LinearLayout imageLayout
        , FontScaleTextView titleText
        , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.authorText = authorText;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageLayout = imageLayout;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
}
