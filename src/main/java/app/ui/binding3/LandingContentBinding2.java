/*
 * Binds a landing layout whose root constraint layout holds one frame layout. The id table places
 * that frame in slot 1 of a two-slot array, which goes to the parent, while slot 0 is kept as
 * rootLayout. There are no observed fields or variables, so setVariable returns false for any id,
 * onFieldChange ignores every change, and executeBindings only clears the pending flag.
 */
package app.ui.binding3;

import android.view.View;

import app.res.anim.ViewIds;
import support.binding.BindingComponent;
import support.binding.library.BindingIds;

public class LandingContentBinding2 extends FrameLayoutBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.landing_content_news, 1);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LandingContentBinding2(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LandingContentBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work only while mDirtyFlags is nonzero, that is after invalidateAll and
     * before the next executeBindings.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
