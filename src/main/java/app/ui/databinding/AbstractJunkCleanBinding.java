/*
 * Declares an abstract data-binding base that takes twelve view arguments, passes the binding
 * component, root view and observed-field count to ViewDataBinding, and keeps one ConstraintLayout
 * as a public field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractJunkCleanBinding extends ViewDataBinding {
    /**
     * Set once from the constructor's mRoot argument, which is a separate parameter from the View
     * root handed to the superclass.
     */
    public final ConstraintLayout mRoot;
    public AbstractJunkCleanBinding(Object bindingComponent, View root, int localFieldCount
        , TextView emptyDesc
        , ImageView emptyIcon
        , LinearLayout emptyJunkView
        , FrameLayout headerBg
        , ImageView junkClearIcon
        , TextView junkDescTv
        , RelativeLayout junkScanResultLayout
        , TextView junkSizeTv
        , TextView junkUnitTv
        , ConstraintLayout mRoot
        , TextView scanAction
        , TextView scanStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRoot = mRoot;
    }
}
