/*
 * Binds a gift dialog layout of seven views plus its root ConstraintLayout, using
 * GiftBigDialogBinding as the base. The views are looked up once and handed over in the base's
 * parameter order. The binding then flags itself dirty and asks for a rebind. Nothing observable
 * is tracked, so a rebind only resets the dirty flag to zero.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public class GiftBigDialogBinding2 extends GiftBigDialogBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, and is 1 after the constructor's invalidateAll. A value of
     * 0 means nothing is pending.
     */
    public long dirtyBits = -1L;

    static {
        viewIdIndex.put(app.res.ViewIds.gift_big_bg_iv, 1);
        viewIdIndex.put(app.res.ViewIds.gift_big_close_iv, 2);
        viewIdIndex.put(app.res.ViewIds.gift_big_gold_num_tv, 3);
        viewIdIndex.put(app.res.ViewIds.gift_big_title, 4);
        viewIdIndex.put(app.res.ViewIds.gift_big_my_gold_tv, 5);
        viewIdIndex.put(app.res.ViewIds.gift_big_btn, 6);
        viewIdIndex.put(app.res.ViewIds.gift_big_fyt, 7);
    }

    public GiftBigDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root in slot 0, plus gift_big_bg_iv through gift_big_fyt in slots 1 to
        // 7 as set in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    // bindings holds the views mapped once from the layout; index 0 is the root view
    private GiftBigDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatButton) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (FrameLayout) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (MySelfGoldView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the plain tag of the inherited loadStartTime view after mapping. The keyed
        // dataBinding tag is set on the root next.
        this.loadStartTime.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }

    /**
     * Always returns false, so no change to a tracked field ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object o, int state) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1;
        }
        requestRebind();
    }
}
