/*
 * Holds the views of the junk scan header as final fields, set once by the subclass that maps
 * them: background and empty icon, a Lottie animation, the size, unit and description texts, the
 * result layout, the status and action texts, and the constraint root. setVariable accepts no
 * variables.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/** Views of the layout that HeaderLottieBinding binds. */
public abstract class ScanLayoutBinding extends ViewDataBinding {

    public final ImageView emptyJunkIcon;
    public final ImageView headerBg;
    public final TextView junkDescTv;
    public final RelativeLayout junkScanResultLayout;
    public final TextView junkSizeTv;
    public final TextView junkUnitTv;
    public final LottieAnimationView lottieView;
    public final TextView scanAction;
    public final TextView scanStatus;
    public final ConstraintLayout rootLayout;

    /**
     * The ten views arrive in this order and are stored as given. Several are TextViews, so the
     * subclass must keep the order exactly or texts land in the wrong views without a compile
     * error.
     */
    public ScanLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView emptyJunkIcon, ImageView headerBg, TextView junkDescTv,
            RelativeLayout junkScanResultLayout, TextView junkSizeTv, TextView junkUnitTv,
            LottieAnimationView lottieView, TextView scanAction, TextView scanStatus,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyJunkIcon = emptyJunkIcon;
        this.headerBg = headerBg;
        this.junkDescTv = junkDescTv;
        this.junkScanResultLayout = junkScanResultLayout;
        this.junkSizeTv = junkSizeTv;
        this.junkUnitTv = junkUnitTv;
        // A LottieAnimationView that the subclass supplies like any other view; nothing here
        // starts or stops it.
        this.lottieView = lottieView;
        this.scanAction = scanAction;
        this.scanStatus = scanStatus;
        this.rootLayout = rootLayout;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
