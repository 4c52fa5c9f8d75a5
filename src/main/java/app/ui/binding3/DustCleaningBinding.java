/*
 * Binds the dust-cleaning screen: a title bar, three Lottie animations, progress and
 * speaker/earpiece text, a button, and init and finish containers. The public constructor has
 * mapBindings gather fourteen views, and the private one passes them in a fixed slot order to
 * DustLayoutBinding. The layout declares no variables, so executeBindings only clears the flag
 * that invalidateAll sets.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

import app.res.anim.ViewIds;

public class DustCleaningBinding extends DustLayoutBinding {

    /**
     * Thirteen ids take slots 1 to 13. Slot 0 is the root, which is why 14 is passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.new_titleBar, 1);
        sViewsWithIds.put(ViewIds.dust_ing_lottie, 2);
        sViewsWithIds.put(ViewIds.dust_finish_container, 3);
        sViewsWithIds.put(ViewIds.dust_finish_lottie, 4);
        sViewsWithIds.put(ViewIds.initContainer, 5);
        sViewsWithIds.put(ViewIds.scenes_linearlayout, 6);
        sViewsWithIds.put(ViewIds.speaker_dust, 7);
        sViewsWithIds.put(ViewIds.earpiece_dust, 8);
        sViewsWithIds.put(ViewIds.scenes_imageview, 9);
        sViewsWithIds.put(ViewIds.scenes_linearlayout2, 10);
        sViewsWithIds.put(ViewIds.progress_value, 11);
        sViewsWithIds.put(ViewIds.dust_bt, 12);
        sViewsWithIds.put(ViewIds.dust_finger_lottie, 13);
    }

    /**
     * Reset to 0x1 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1;

    public DustCleaningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DustCleaningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout has no includes, so null is passed in their place.
        // The local field count is 0 because nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (LottieAnimationView) bindings[13]
                , (LinearLayout) bindings[3]
                , (LottieAnimationView) bindings[4]
                , (LottieAnimationView) bindings[2]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[5]
                , (NewTitleBar) bindings[1]
                , (TextView) bindings[11]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[7]
        );
        // rootLayout is the superclass field filled from slot 0. Its layout tag is cleared so that
        // only the binding tag set next stays on the root.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is bound to the views, so a rebind only clears the flags. The lock pairs with the
     * ones in invalidateAll and hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
