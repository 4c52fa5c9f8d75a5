/*
 * Binds the camera preview screen: the static table maps twelve view ids to slots 1 to 12,
 * mapBindings fills an array with the views it finds under root, and the private constructor casts
 * each slot to the type CameraBinding takes. There are no variables, so invalidateAll and
 * executeBindings only set and clear the dirty flag that hasPendingBindings reads.
 */
package app.databinding.layout2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

import app.feature.media.photo.R;

public class CameraPreviewFragmentBinding extends CameraBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Each index is an argument position in the constructor below, so changing one means
        // changing the matching cast; for example, index 8 is read as a CameraMeasureFrameLayout.
        viewIds.put(R.id.camera_zoom_bar, 1);
        viewIds.put(R.id.camera_back, 2);
        viewIds.put(R.id.camera_shutter, 3);
        viewIds.put(R.id.camera_switch, 4);
        viewIds.put(R.id.camera_zoom, 5);
        viewIds.put(R.id.camera_mask, 6);
        viewIds.put(R.id.camera_album, 7);
        viewIds.put(R.id.camera_frame, 8);
        viewIds.put(R.id.camera_top_bar, 9);
        viewIds.put(R.id.camera_bottom_bar, 10);
        viewIds.put(R.id.camera_flash_switch, 11);
        viewIds.put(R.id.camera_hint, 12);
    }

    public CameraPreviewFragmentBinding(androidx.databinding.DataBindingComponent mapBindings, View root) {
        // 13 slots: one more than the highest index in viewIds, which is 12.
        this(mapBindings, root, ViewDataBinding.mapBindings(mapBindings, root, 13, null, viewIds));
    }

    private CameraPreviewFragmentBinding(androidx.databinding.DataBindingComponent mapBindings, View root, Object[] bindings) {
        // A view whose id is in the table but whose class differs fails here with
        // ClassCastException. An id with no matching view leaves its slot null.
        super(mapBindings, root, 0, (SeekBar) bindings[1], (AppCompatImageButton) bindings[2], (ImageButton) bindings[3],
                (ImageButton) bindings[4], (ImageButton) bindings[5], (ImageView) bindings[6], (ImageButton) bindings[7],
                (CameraMeasureFrameLayout) bindings[8], (RelativeLayout) bindings[9], (RelativeLayout) bindings[10],
                (ImageButton) bindings[11], (TextView) bindings[12]);
        root.setTag(null);
        root.setTag(swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read and the writes in invalidateAll and executeBindings see one
        // value when they run on different threads.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
