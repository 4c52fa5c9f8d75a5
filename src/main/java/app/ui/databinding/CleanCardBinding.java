/*
 * Abstract data binding base for a card row; of the eight views its constructor receives, only the
 * root ConstraintLayout is kept, as a public field for callers.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CleanCardBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public CleanCardBinding(Object object, View root, int localFieldCount,
                            ConstraintLayout rootLayout, View dvText, ImageView iv,
                            FrameLayout arrow, TextView name, TextView amount, ImageView action, TextView screenshotStatus) {
        // localFieldCount tells ViewDataBinding how many observable fields it must track for this
        // binding.
        super(object, root, localFieldCount);

        this.rootLayout = rootLayout;
    }
}
