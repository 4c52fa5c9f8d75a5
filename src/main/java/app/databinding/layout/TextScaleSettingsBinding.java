/*
 * Binds the text scale settings layout to typed references for its seek bar, its button and its
 * three size option rows. These are passed to the superclass, and the root layout is kept here.
 * Nothing is bound from data, so invalidateAll only sets bit 0x1 and requests a rebind, and
 * executeBindings just clears the mask.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class TextScaleSettingsBinding extends SettingsBaseBinding {

    /**
     * Slots 1 to 5 come from these ids. Slot 0, the root, is found by its layout tag, which is
     * cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;


    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.text_scale_seekbar, 1);
        sViewsWithIds.put(R.id.text_scale_btn, 2);
        sViewsWithIds.put(R.id.text_scale_small_layout, 3);
        sViewsWithIds.put(R.id.text_scale_middle_layout, 4);
        sViewsWithIds.put(R.id.text_scale_large_layout, 5);
    }

    public TextScaleSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TextScaleSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((Button) bindings[2])
                , ((LinearLayout) bindings[5])
                , ((LinearLayout) bindings[4])
                , ((SeekBar) bindings[1])
                , ((LinearLayout) bindings[3]));
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs after the constructor's invalidateAll, and again
            // after each later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
