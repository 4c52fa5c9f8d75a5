/*
 * Binds a tips layout of seven inner views and a root ConstraintLayout. The root stays in this
 * class's root field, and the others are handed to the base class in its parameter order.
 * Construction then tags the root with this binding and calls invalidateAll, which sets the dirty
 * flag and requests a rebind. Nothing is observed, so that rebind just clears the flag.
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

public class WrongTipsBinding extends WrongTipsBindingBase {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyBits = -1L;

    /**
     * The view from slot 0. Inside the constructor it must be written as this.root, because the
     * parameter has the same name.
     */
    public final ConstraintLayout root;

    static {
        viewIdIndex.put(app.res.ViewIds.wrong_tips_root_view, 1);
        viewIdIndex.put(app.res.ViewIds.wrong_tips_close, 2);
        viewIdIndex.put(app.res.ViewIds.wrong_tips_suc_close, 3);
        viewIdIndex.put(app.res.ViewIds.wrong_tips_title_tv, 4);
        viewIdIndex.put(app.res.ViewIds.wrong_tips_btn, 5);
        viewIdIndex.put(app.res.ViewIds.wrong_tips_star_iv, 6);
        viewIdIndex.put(app.res.ViewIds.wrong_tips_fly, 7);
    }

    public WrongTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: wrong_tips_root_view through wrong_tips_fly fill slots 1 to 7, and the root
        // fills slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    // bindings holds the views mapped once from the layout; index 0 is the root view
    private WrongTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The base receives slot 5, the button, first and slot 4, the title text, last. If a slot
        // number in viewIdIndex changes, the matching index here must change too.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (FrameLayout) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        // Here root is the parameter View. The keyed tag lets DataBindingUtil map that view back
        // to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }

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
        // Setting the flag under the lock before requestRebind means hasPendingBindings reports
        // true until executeBindings runs and resets it to 0.
        synchronized (this) {
            dirtyBits = 1;
        }
        requestRebind();
    }
}
