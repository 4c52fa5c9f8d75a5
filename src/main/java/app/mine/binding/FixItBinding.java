/*
 * Binds a row whose root ConstraintLayout holds an image, two text views and a button. Each child
 * is found by id into a five-slot array and handed to FixItBaseBinding, which keeps them as public
 * fields. Nothing is bound to data: the constructor marks the binding dirty through invalidateAll
 * and requestRebind, and executeBindings only clears that flag.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.module.mine.PageResIds;
import androidx.databinding.DataBindingComponent;
import support.binding.res.BindingTags;

public class FixItBinding extends FixItBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the four child views, and the constructor reorders them for the
        // superclass.
        sViewsWithIds.put(PageResIds.icon_iv, 1);
        sViewsWithIds.put(PageResIds.title_tv, 2);
        sViewsWithIds.put(PageResIds.sub_title_tv, 3);
        sViewsWithIds.put(PageResIds.fixit_btn, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FixItBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FixItBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is slot 4, slot 1, slot 3, slot 2. Slot 3 becomes subTitleText and slot 2
        // becomes titleText, because the superclass takes the subtitle first.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Leaves 0x1 in mDirtyFlags, so a rebind is pending right after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        // Clears all bits in one locked step.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this is always false.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
