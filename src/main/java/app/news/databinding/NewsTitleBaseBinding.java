/*
 * Holds the title text, subtitle text, image and content ConstraintLayout of a title layout, for a
 * subclass that maps them from its inflated views. The constructor only forwards the binding
 * component, root and observed-field count to ViewDataBinding and stores each view as passed.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NewsTitleBaseBinding extends ViewDataBinding {
    public final FontScaleTextView titleText;
    public final ImageView imageView;
    public final FontScaleTextView subtitleText;
    public final ConstraintLayout contentLayout;
    public NewsTitleBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FontScaleTextView titleText
        , ImageView imageView
        , FontScaleTextView subtitleText
        , ConstraintLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
    }
}
