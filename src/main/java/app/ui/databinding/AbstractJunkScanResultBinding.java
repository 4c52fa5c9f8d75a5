/*
 * Declares an abstract data-binding base that takes thirteen view arguments, forwards the binding
 * component, root view and observed-field count to ViewDataBinding, and keeps only the mRoot
 * layout as a field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractJunkScanResultBinding extends ViewDataBinding {
    /**
     * Holds the ConstraintLayout given as mRoot, not the View root passed to the superclass, so
     * the two can differ.
     */
    public final ConstraintLayout mRoot;
    public AbstractJunkScanResultBinding(Object bindingComponent, View root, int localFieldCount
        , TextView emptyDesc
        , ImageView emptyIcon
        , LinearLayout emptyJunkView
        , FrameLayout headerBg
        , ImageView imgView
        , TextView junkDescTv
        , ConstraintLayout junkScanResultLayout
        , TextView junkSizeTv
        , TextView junkUnitTv
        , ConstraintLayout mRoot
        , TextView scanAction
        , LinearLayout scanLayout
        , TextView scanStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRoot = mRoot;
    }
}
