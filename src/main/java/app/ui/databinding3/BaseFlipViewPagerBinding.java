/*
 * Keeps the flip pager and its circle indicator as final fields, set once by the protected
 * constructor from the views a subclass hands in. The binding declares no variables.
 */
package app.ui.databinding3;

import android.view.View;
import com.tz.gg.zz.cardscreen.flipviewpager.FlipViewPager;
import me.relex.circleindicator.CircleIndicator;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that FlipViewPagerBinding binds; FlipViewPagerBinding maps them from the layout. */
public abstract class BaseFlipViewPagerBinding extends ViewDataBinding {

    public final FlipViewPager flipViewPager;
    public final CircleIndicator indicator;

    /**
     * localFieldCount goes straight to ViewDataBinding, which keeps that many slots for observed
     * fields.
     */
    protected BaseFlipViewPagerBinding(Object bindingComponent, View root, int localFieldCount, FlipViewPager flipViewPager, CircleIndicator indicator) {
        super(bindingComponent, root, localFieldCount);
        this.flipViewPager = flipViewPager;
        this.indicator = indicator;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
