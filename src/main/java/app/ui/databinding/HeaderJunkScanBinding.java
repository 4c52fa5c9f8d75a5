package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of the layout that CloseDialogFragment binds. */
public abstract class HeaderJunkScanBinding extends ViewDataBinding {

    public final TextView emptyDesc;
    public final ImageView emptyIcon;
    public final LinearLayout emptyJunkView;
    public final FrameLayout headerBg;
    public final ImageView imgView;
    public final TextView junkDescTv;
    public final RelativeLayout junkScanResultLayout;
    public final TextView junkSizeTv;
    public final TextView junkUnitTv;
    public final ConstraintLayout dismissing;
    public final TextView scanAction;
    public final TextView scanStatus;

    public HeaderJunkScanBinding(Object bindingComponent, View root, int localFieldCount,
            TextView emptyDesc, ImageView emptyIcon, LinearLayout emptyJunkView,
            FrameLayout headerBg, ImageView imgView, TextView junkDescTv,
            RelativeLayout junkScanResultLayout, TextView junkSizeTv, TextView junkUnitTv,
            ConstraintLayout dismissing, TextView scanAction, TextView scanStatus) {
        super(bindingComponent, root, localFieldCount);
        this.emptyDesc = emptyDesc;
        this.emptyIcon = emptyIcon;
        this.emptyJunkView = emptyJunkView;
        this.headerBg = headerBg;
        this.imgView = imgView;
        this.junkDescTv = junkDescTv;
        this.junkScanResultLayout = junkScanResultLayout;
        this.junkSizeTv = junkSizeTv;
        this.junkUnitTv = junkUnitTv;
        this.dismissing = dismissing;
        this.scanAction = scanAction;
        this.scanStatus = scanStatus;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
