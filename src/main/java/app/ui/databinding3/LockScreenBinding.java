/*
 * Binds the lock screen: a toolbar with a close button, a content container, and a bottom bar
 * holding a divider and a button. mapBindings fills seven slots from the root and six ids, and the
 * private constructor casts them in the order the base constructor expects. It keeps the root,
 * tags it and invalidates the binding. Rebinding only resets the dirty flag, since no variables or
 * fields are observed.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.net.cache.feed.ViewIds;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class LockScreenBinding extends BaseLockScreenBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // View id -> index in the mapped bindings array
    static {
        // Slots 1 to 6 map the toolbar, close button, container, bottom bar, divider and button;
        // slot 0 is the root.
        viewIdMap.put(ViewIds.lockToolbar, 1);
        viewIdMap.put(ViewIds.lockClose, 2);
        viewIdMap.put(ViewIds.container, 3);
        viewIdMap.put(ViewIds.lockBottomLyt, 4);
        viewIdMap.put(ViewIds.divider, 5);
        viewIdMap.put(ViewIds.lockBtn, 6);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public LockScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root and indices up to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private LockScreenBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindingItems) {
        // Slot 3 (container) is first, then 5 (divider, a plain View), 4 (bottom bar), 6 (button),
        // 2 (close) and 1 (toolbar).
        super(bindingComponent, root, 0, (FrameLayout) viewBindingItems[3], (View) viewBindingItems[5], (ConstraintLayout) viewBindingItems[4], (AppCompatButton) viewBindingItems[6], (AppCompatImageButton) viewBindingItems[2], (ConstraintLayout) viewBindingItems[1]);
        this.rootLayout = (ConstraintLayout) viewBindingItems[0];
        this.rootLayout.setTag(null);
        // Lets the binding be found from the root view.
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, such as the 1 set by invalidateAll, reports pending work.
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
