package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Views of the layout that FeedPagerAdapter binds. */
public abstract class FeedItemBinding extends ViewDataBinding {

    public final ConstraintLayout dismissing;
    public final View line;
    public final ImageView menuArrowIcon;
    public final FrameLayout menuArrowLayout;
    public final TextView menuBtnTv;
    public final TextView menuDescTv;
    public final ImageView menuItemIv;
    public final TextView menuNameTv;

    public FeedItemBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout dismissing, View line, ImageView menuArrowIcon,
            FrameLayout menuArrowLayout, TextView menuBtnTv, TextView menuDescTv,
            ImageView menuItemIv, TextView menuNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.dismissing = dismissing;
        this.line = line;
        this.menuArrowIcon = menuArrowIcon;
        this.menuArrowLayout = menuArrowLayout;
        this.menuBtnTv = menuBtnTv;
        this.menuDescTv = menuDescTv;
        this.menuItemIv = menuItemIv;
        this.menuNameTv = menuNameTv;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
