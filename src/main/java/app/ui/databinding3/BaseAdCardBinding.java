package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.vellafen.admodule.ui.CompatRecycledImageView;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that AdCardBinding binds; AdCardBinding maps them from the layout. */
public abstract class BaseAdCardBinding extends ViewDataBinding {

    public final ImageButton adCloseIv;
    public final TextScaleButton btn;
    public final TextScaleTextView from;
    public final FrameLayout image1;
    public final CompatRecycledImageView logo;
    public final TextScaleTextView title;

    protected BaseAdCardBinding(Object bindingComponent, View root, int localFieldCount, ImageButton adCloseIv, TextScaleButton btn, TextScaleTextView from, FrameLayout image1, CompatRecycledImageView logo, TextScaleTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.adCloseIv = adCloseIv;
        this.btn = btn;
        this.from = from;
        this.image1 = image1;
        this.logo = logo;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
