package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that RedPackPlusBinding binds; RedPackPlusBinding maps them from the layout. */
public abstract class BaseRedPackPlusBinding extends ViewDataBinding {

    public final FrameLayout redPackPlusAdLayout;
    public final ImageView redPackPlusCloseIv;
    public final FrameLayout redPackPlusImgLayout;

    protected BaseRedPackPlusBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout redPackPlusAdLayout, ImageView redPackPlusCloseIv, FrameLayout redPackPlusImgLayout) {
        super(bindingComponent, root, localFieldCount);
        this.redPackPlusAdLayout = redPackPlusAdLayout;
        this.redPackPlusCloseIv = redPackPlusCloseIv;
        this.redPackPlusImgLayout = redPackPlusImgLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
