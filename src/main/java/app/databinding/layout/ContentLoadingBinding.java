/*
 * Binds a layout that holds a title bar and a content area with a loading overlay to typed view
 * references. Eight of those views go to the superclass and the root layout is kept here. The
 * layout has no variables and no observed fields, so its binding pass only clears the dirty mask.
 * The constructor resolves views through the static id map, tags the root with this binding, and
 * then marks everything dirty to request a first rebind.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.vellafen.openlib.widget.EmptyStatusBarView;

public class ContentLoadingBinding extends TitleBaseBinding {

    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slot 0 is absent because
     * the root layout is found by its layout tag, which is then cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;


    /**
     * Bit mask of pending work. It starts with every bit set, and the constructor's invalidateAll
     * replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_status, 2);
        sViewsWithIds.put(R.id.title_text_scale_iv, 3);
        sViewsWithIds.put(R.id.title_time_tv, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.loading_layout, 6);
        sViewsWithIds.put(R.id.loading_pb, 7);
        sViewsWithIds.put(R.id.loading_tv, 8);
    }

    public ContentLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root at 0 plus the eight ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ContentLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((FrameLayout) bindings[5])
                , ((LinearLayout) bindings[6])
                , ((ProgressBar) bindings[7])
                , ((TextView) bindings[8])
                , ((ConstraintLayout) bindings[1])
                , ((EmptyStatusBarView) bindings[2])
                , ((ImageView) bindings[3])
                , ((TextView) bindings[4]));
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
