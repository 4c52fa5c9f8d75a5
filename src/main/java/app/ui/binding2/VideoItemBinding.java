/*
 * Binds a frame layout that holds a single VideoView, with no variables: the constructor maps the
 * root and the video view once, passes the video view to VideoViewBinding and marks itself dirty.
 * dirtyFlags is the only state, set to 1 by invalidateAll, cleared by executeBindings and tested
 * by hasPendingBindings under the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

public class VideoItemBinding extends VideoViewBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.video_view, 1);
    }

    public VideoItemBinding(DataBindingComponent os, View root) {
        // Array of 2: the root frame at 0 and video_view at 1, as viewsWithIds maps it.
        this(os, root, ViewDataBinding.mapBindings(os, root, 2, null, viewsWithIds));
    }

    // Takes the views that were mapped once from the layout.
    private VideoItemBinding(DataBindingComponent os, View root, Object[] bindings) {
        super(os, root, 0
                , (VideoView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
