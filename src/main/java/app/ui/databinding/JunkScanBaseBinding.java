/*
 * Abstract data binding base that stores eleven of the twelve views its constructor receives as
 * public fields; the junkScanLayout argument is accepted but not kept. JunkScanBinding supplies
 * the views from its mapBindings array.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class JunkScanBaseBinding extends ViewDataBinding {

    public final TextView titleTv;
    public final ImageView iconView;
    public final LinearLayout junkScanResultLayout;
    public final FrameLayout emptyView;
    public final ImageView scanIcon;
    public final TextView sizeTv;
    public final TextView unitTv;
    public final TextView descTv;
    public final ConstraintLayout rootLayout;
    public final TextView statusTv;
    public final TextView actionTv;

    /**
     * Parameter order is fixed by callers: JunkScanBinding passes slot 9 as titleTv, slot 3 as
     * junkScanLayout and slot 0 as rootLayout, so moving a parameter changes which view each field
     * holds.
     */
    public JunkScanBaseBinding(Object object, View root, int localFieldCount, TextView titleTv,
                               ImageView iconView, LinearLayout junkScanResultLayout, FrameLayout emptyView,
                               ImageView scanIcon, TextView sizeTv, ConstraintLayout junkScanLayout,
                               TextView unitTv, TextView descTv, ConstraintLayout rootLayout,
                               TextView statusTv, TextView actionTv) {
        super(object, root, localFieldCount);

        this.titleTv = titleTv;
        this.iconView = iconView;
        this.junkScanResultLayout = junkScanResultLayout;
        this.emptyView = emptyView;
        this.scanIcon = scanIcon;
        this.sizeTv = sizeTv;
        this.unitTv = unitTv;
        this.descTv = descTv;
        this.rootLayout = rootLayout;
        this.statusTv = statusTv;
        this.actionTv = actionTv;
    }
}
