/*
 * Binds a task row with title, description, done icon and two more text views. The id table covers
 * slots 3 to 5, while slots 1 and 2 get no id entry. The constructor clears the tags of
 * subtitleText, titleText and the root before tagging the root with this binding. Unlike the other
 * bindings here, executeBindings does real work: when either low dirty bit is set, it computes a
 * visibility and applies it to subtitleText and titleText through AdLog.setVisible.
 */
package app.ui.binding3;

import android.view.View;

import app.core.ads.widget.view.adapter.AdLog;
import app.res.anim.ViewIds;
import support.binding.BindingComponent;
import support.binding.library.BindingIds;

public class TitleDescBinding extends TaskTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.done, 3);
        sViewsWithIds.put(ViewIds.title, 4);
        sViewsWithIds.put(ViewIds.desc, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TitleDescBinding(BindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, slots 1 and 2 outside the id table, and slots 3 to 5 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TitleDescBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, which falls inside the 0x3 mask that executeBindings tests, so
                // every invalidation leads to the visibility update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, then works from the copy, so changes flagged
        // meanwhile wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = false;
        // Only bits 0x1 and 0x2 matter. For example, flags 0x2 give 0x2 and trigger the update,
        // while 0x4 alone would give 0 and skip it.
        long changedFlags = dirtyFlags & 0x3L;
        if (changedFlags != 0) {
            // the emptiness check gets a null input, so this always yields true
            visible = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox((Boolean) null));
        }
        if (changedFlags != 0) {
            AdLog.setVisible(this.subtitleText, visible);
            AdLog.setVisible(this.titleText, visible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
