/*
 * Binds a block whose root ConstraintLayout holds a plain view, three text views and a
 * RecyclerView. These are found by id into a six-slot array and passed to ContentBaseBinding,
 * which exposes the RecyclerView and two of the text views as fields. There is no data to bind:
 * the constructor marks the binding dirty and executeBindings only clears the flag.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.module.mine.PageResIds;
import androidx.databinding.DataBindingComponent;
import support.binding.res.BindingTags;

public class TopContentBinding extends ContentBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the child views; slot 0 is the root.
        sViewsWithIds.put(PageResIds.top_bg_v, 1);
        sViewsWithIds.put(PageResIds.top_content_iv, 2);
        sViewsWithIds.put(PageResIds.top_unit_iv, 3);
        sViewsWithIds.put(PageResIds.top_tip_iv, 4);
        sViewsWithIds.put(PageResIds.content_rv, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public TopContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TopContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes recyclerBg, slot 2 titleText, slot 4 tipText and slot 3 topTip, so only
        // slots 2 and 4 are reachable as text view fields.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Leaves 0x1 in mDirtyFlags, so hasPendingBindings is true until the first pass.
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
        synchronized(this) {
            // Clears the flag without updating any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this is always false.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
