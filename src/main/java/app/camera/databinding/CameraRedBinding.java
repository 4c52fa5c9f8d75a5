/*
 * Binds a three-view layout: an image and a text inside a constraint root. It declares no
 * variables, so binding only clears the dirty flag set at construction.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.camera.magic.main.Ids;

public class CameraRedBinding extends BaseCameraRedBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1L;

    public CameraRedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private CameraRedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slots 1 and 2 come from sViewIds. They are passed in the
        // superclass's order: image, root, text.
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // rootLayout is the inherited field just set from slot 0. Clearing the tag mapBindings
        // used to find it leaves the view's tag free.
        rootLayout.setTag(null);;
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(Ids.magic_camera_red_img, 1);
        sViewIds.put(Ids.magic_camera_red_text, 2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
            // Until executeBindings clears this, hasPendingBindings reports true.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
