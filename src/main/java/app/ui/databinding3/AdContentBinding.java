package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tz.gg.zz.popup.view.IconImageView;
import com.vellafen.admodule.ui.CompatRecycledImageView;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that NativeAdBinding binds; NativeAdBinding maps them from the layout. */
public abstract class AdContentBinding extends ViewDataBinding {

    public final TextView adBtn;
    public final ImageButton adCloseIv;
    public final FrameLayout adLayout;
    public final TextView descTv;
    public final IconImageView iconIV;
    public final ShapeableImageView iconIv;
    public final CompatRecycledImageView logo;
    public final TextView titleTv;

    protected AdContentBinding(Object bindingComponent, View root, int localFieldCount, TextView adBtn, ImageButton adCloseIv, FrameLayout adLayout, TextView descTv, IconImageView iconIV, ShapeableImageView iconIv, CompatRecycledImageView logo, TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.adBtn = adBtn;
        this.adCloseIv = adCloseIv;
        this.adLayout = adLayout;
        this.descTv = descTv;
        this.iconIV = iconIV;
        this.iconIv = iconIv;
        this.logo = logo;
        this.titleTv = titleTv;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
