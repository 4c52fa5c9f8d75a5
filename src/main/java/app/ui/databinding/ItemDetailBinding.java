/*
 * Abstract data binding base that stores six of the seven views its constructor receives as public
 * fields; the bodyLayout RelativeLayout argument is accepted but not kept.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public final TextView titleTv;
    public final View divider;
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final ConstraintLayout rootLayout;
    public final ImageView arrowIv;

    public ItemDetailBinding(Object object, View root, int localFieldCount, TextView titleTv,
                             View divider, RelativeLayout headerLayout, RelativeLayout footerLayout,
                             RelativeLayout bodyLayout, ConstraintLayout rootLayout, ImageView arrowIv) {
        super(object, root, localFieldCount);

        // The fields are final, so each is assigned exactly once here after the superclass
        // constructor; a null argument is stored as null without a check.
        this.titleTv = titleTv;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.rootLayout = rootLayout;
        this.arrowIv = arrowIv;
    }
}
