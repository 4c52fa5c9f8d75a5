/*
 * Binds the flip pager screen, a FlipViewPager with a CircleIndicator under a root
 * ConstraintLayout. mapBindings returns three slots, and the private constructor casts slots 1 and
 * 2 for the base and keeps slot 0 as rootLayout. The binding is then tagged on the root and
 * invalidated. The dirty flag, read and written under the instance lock, is the only state its
 * methods share.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.zz.cardscreen.flipviewpager.FlipViewPager;

import me.relex.circleindicator.CircleIndicator;

import app.net.cache.feed.ViewIds;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class FlipViewPagerBinding extends BaseFlipViewPagerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // View id -> index in the mapped bindings array
    static {
        // The pager takes slot 1 and the indicator slot 2.
        viewIdMap.put(ViewIds.flipViewPager, 1);
        viewIdMap.put(ViewIds.indicator, 2);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public FlipViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus indices 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FlipViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindingItems) {
        // The slot order matches the base constructor's parameter order here: pager, then
        // indicator.
        super(bindingComponent, root, 0, (FlipViewPager) viewBindingItems[1], (CircleIndicator) viewBindingItems[2]);
        this.rootLayout = (ConstraintLayout) viewBindingItems[0];
        this.rootLayout.setTag(null);
        // Stores the binding on the root so it can be retrieved from the view.
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 marks everything dirty; requestRebind then schedules executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag, which makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object dataBindingObject, int fieldId) {
        return false;
    }
}
