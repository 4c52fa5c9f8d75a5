/*
 * Abstract data binding base whose constructor takes twelve views but stores only the root
 * ConstraintLayout. JunkHeaderBinding supplies these views from its mapBindings array, so the
 * parameter order here fixes which looked-up slot lands in each position.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public HeaderBaseBinding(Object object, View root, int localFieldCount, TextView emptyDesc,
                             ImageView emptyIcon, LinearLayout emptyJunkView, FrameLayout headerBg,
                             ImageView imgView, TextView junkDescTv,
                             ConstraintLayout junkScanResultLayout, TextView junkSizeTv, TextView junkUnitTv,
                             ConstraintLayout rootLayout, TextView scanAction, TextView scanStatus) {
        super(object, root, localFieldCount);

        // This is the only passed view the binding keeps; the rest stay in the view tree with no
        // field here.
        this.rootLayout = rootLayout;
    }
}
