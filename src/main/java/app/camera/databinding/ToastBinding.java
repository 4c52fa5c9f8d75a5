/*
 * Concrete binding for the toast layout. It locates the root, the Lottie animation and the tips
 * text by id, and passes the latter two to AbstractToastBinding. The layout has no variables, so
 * the binding pass only clears the flag set by the constructor's invalidateAll.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.camera.magic.main.Ids;

public class ToastBinding extends AbstractToastBinding {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ToastBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are 3 slots: 0 is the root layout, 1 is magicToastAnim and 2 is magicToastTips.
        // There are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewIds));
    }

    private ToastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (AppCompatTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);;
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 1 and schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(Ids.magicToastAnim, 1);
        sViewIds.put(Ids.magicToastTips, 2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this always reports no
        // change.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
