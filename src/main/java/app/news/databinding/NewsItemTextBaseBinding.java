/*
 * Holds the author text, title text, image and content ConstraintLayout of a news item, for a
 * subclass that maps them from its inflated layout. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding and stores each view reference.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewsItemTextBaseBinding extends ViewDataBinding {
    public final FontScaleTextView authorText;
    public final ImageView imageView;
    public final FontScaleTextView titleText;
    public final ConstraintLayout contentLayout;
    public NewsItemTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FontScaleTextView authorText
        , ImageView imageView
        , FontScaleTextView titleText
        , ConstraintLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.authorText = authorText;
        this.imageView = imageView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }
}
