/*
 * Binds a picture preview layout of ten id-mapped views, among them a preview RecyclerView, image
 * buttons, a seek bar and a save text view. mapBindings gathers eleven slots with the root in slot
 * 0, and the private constructor passes slots 8, 6, 9, 10, 5, 4, 3, 7, 1, 2 to ToolPanelBinding in
 * that order. No variables are declared, so the dirty flag only records a requested rebind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.ViewIds;

public class ScenePicPreviewBinding extends ToolPanelBinding {

    /**
     * Slot numbers follow the order of these ids, but the superclass receives them reordered. A
     * new view therefore needs both an entry here and a matching cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_pic_back, 1);
        sViewsWithIds.put(ViewIds.tv_pic_del, 2);
        sViewsWithIds.put(ViewIds.preview_recycler, 3);
        sViewsWithIds.put(ViewIds.ib_pic_previous_page, 4);
        sViewsWithIds.put(ViewIds.ib_pic_next_page, 5);
        sViewsWithIds.put(ViewIds.btn_pic_small, 6);
        sViewsWithIds.put(ViewIds.sb_pic_seekbar, 7);
        sViewsWithIds.put(ViewIds.btn_pic_big, 8);
        sViewsWithIds.put(ViewIds.btn_save, 9);
        sViewsWithIds.put(ViewIds.empty_view, 10);
    }

    public long mDirtyFlags = -1;
    /**
     * The root from slot 0; it is not id-mapped and is found through its layout tag.
     */
    public final ConstraintLayout rootLayout;

    public ScenePicPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ScenePicPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[8]
                , (AppCompatButton) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (AppCompatImageButton) bindings[5]
                , (AppCompatImageButton) bindings[4]
                , (RecyclerView) bindings[3]
                , (AppCompatSeekBar) bindings[7]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 0x1 and queues a rebind, which executeBindings later clears without
        // touching any view.
        invalidateAll();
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
