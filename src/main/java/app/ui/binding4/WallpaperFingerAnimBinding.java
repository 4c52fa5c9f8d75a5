/*
 * Connects a layout that holds one Lottie animation view inside a ConstraintLayout. The
 * constructor maps the tree into a two-slot array, gives slot 1 to the base and keeps slot 0 as
 * the root. It then tags the root with this binding and requests a rebind. Since no expressions or
 * variables exist, the rebind only sets the dirty flag back to zero.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.camera.compress.ItemIds;
import bindingsupport.core.BindingComponent;
import bindingsupport.core.resources.BindingTags;

public class WallpaperFingerAnimBinding extends WallpaperFingerAnimBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ItemIds.wallpaper_finger_anim, 1);
    }

    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public WallpaperFingerAnimBinding(BindingComponent bindingComponent, View root) {
        // One id plus the root gives 2 slots: slot 1 is the animation view (wallpaper_finger_anim)
        // and slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private WallpaperFingerAnimBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // The flag starts at -1, and this call sets it to 1 and schedules the single rebind that
        // clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the lock, so a concurrent hasPendingBindings sees either the old
        // or the new value, never a partial write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every id, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
