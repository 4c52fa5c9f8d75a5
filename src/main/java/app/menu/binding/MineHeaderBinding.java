/*
 * Binds a header layout holding an inset view, an image, a text view, a button, an inner layout
 * and a RecyclerView. All six are located by id into a seven-slot array and passed to
 * DetailLayoutBinding. There are no variables or observed fields, so the dirty flag only records
 * that a first pass is pending. The constructor sets it through invalidateAll, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package app.menu.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

import app.ui.module.menu.MenuResIds;
import androidx.databinding.DataBindingComponent;
import support.binding.res.BindingTags;

public class MineHeaderBinding extends DetailLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives each of the six child views a fixed slot from 1 to 6; slot 0 is the root, which
        // needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MenuResIds.mine_header_layout, 1);
        sViewsWithIds.put(MenuResIds.header_auto_inset, 2);
        sViewsWithIds.put(MenuResIds.header_iv, 3);
        sViewsWithIds.put(MenuResIds.header_tv, 4);
        sViewsWithIds.put(MenuResIds.header_login_btn, 5);
        sViewsWithIds.put(MenuResIds.mine_recycler, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public MineHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MineHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so slot numbers and argument
        // positions differ: the button in slot 5 comes before the text view in slot 4.
        super(bindingComponent, root, 0
            , (AutoInsetView) bindings[2]
            , (ImageView) bindings[3]
            , (Button) bindings[5]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // After this call hasPendingBindings returns true until the next executeBindings.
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
            // Only clears the flag, because nothing in this layout is bound to data.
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
