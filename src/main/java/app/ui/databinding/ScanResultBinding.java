/*
 * Abstract data binding base whose constructor takes eleven views, among them a Lottie animation
 * view, yet stores only the root ConstraintLayout as a public field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ScanResultBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ScanResultBinding(Object object, View root, int localFieldCount,
                             TextView titleTv, ImageView iconIv, LinearLayout buttonLayout, TextView junkSizeTv,
                             RelativeLayout bottomLayout, TextView unitTv, TextView selectAmountTv,
                             LottieAnimationView animationView, ConstraintLayout rootLayout, TextView scanStatus,
                             TextView scanAction) {
        super(object, root, localFieldCount);

        // Only this view is reachable through the binding afterward; the others remain in the view
        // tree with no field here.
        this.rootLayout = rootLayout;
    }
}
