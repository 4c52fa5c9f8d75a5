/*
 * Holds the views of an ad item's layout in final fields that are set once, by position, in the
 * constructor. Callers reach each view directly, with no lookups. The component, root and local
 * field count go unchanged to ViewDataBinding.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of an ad item: mark, title, source, logo, close button and media frame inside a running border. */
public abstract class AdModel extends ViewDataBinding {
    public final FontScaleTextView markText;
    public final FontScaleTextView titleText;
    public final RunningBorderView borderView;
    public final ImageButton closeButton;
    public final FrameLayout frameLayout;
    public final ConstraintLayout constraintLayout;
    public final FontScaleTextView sourceText;
    public final ImageView iconView;
    public final RelativeLayout rootLayout;

    /**
     * The caller supplies views that have already been found. Each parameter lands in the field of
     * the same name, in the same order. A null view is stored as it is, since nothing here checks
     * it.
     */
    public AdModel(Object bindingComponent, View root, int localFieldCount
        , FontScaleTextView markText
        , FontScaleTextView titleText
        , RunningBorderView borderView
        , ImageButton closeButton
        , FrameLayout frameLayout
        , ConstraintLayout constraintLayout
        , FontScaleTextView sourceText
        , ImageView iconView
        , RelativeLayout rootLayout
    ) {
        // Java runs the base constructor first, so ViewDataBinding holds the root before any view
        // field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.markText = markText;
        this.titleText = titleText;
        this.borderView = borderView;
        this.closeButton = closeButton;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.sourceText = sourceText;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }
}
