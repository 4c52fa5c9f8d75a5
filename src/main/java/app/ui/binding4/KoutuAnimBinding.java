/*
 * Connects a layout made of a Lottie animation and a title text to its views. The constructor maps
 * the view tree into a three-slot array, hands slots 1 and 2 to the base, keeps slot 0 as the root
 * and tags the root with this binding. The dirty flag is set by invalidateAll and cleared by
 * executeBindings, because the layout has nothing to bind.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.camera.compress.ItemIds;
import bindingsupport.core.BindingComponent;
import bindingsupport.core.resources.BindingTags;

public class KoutuAnimBinding extends KoutuAnimBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ItemIds.koutuAnim, 1);
        sViewsWithIds.put(ItemIds.tipsTitle, 2);
    }

    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public KoutuAnimBinding(BindingComponent bindingComponent, View root) {
        // Size 3: slot 0 is the root, slot 1 the animation (koutuAnim) and slot 2 the title
        // (tipsTitle), as the id table lists them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private KoutuAnimBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // check from another thread sees their latest write.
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
}
