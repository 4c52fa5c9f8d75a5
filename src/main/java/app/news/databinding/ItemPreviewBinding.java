package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.widget.pin.news.R;

/**
 * Binds the preview item layout. It holds no expressions, so a binding pass only clears the dirty
 * flag.
 */
public class ItemPreviewBinding extends AdDialogBinding {
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indexes start at 1 because slot 0 of the bindings array holds the root layout.
        viewIdMap.put(R.id.item_title_tv, 1);
        viewIdMap.put(R.id.item_pre_iv, 2);
        viewIdMap.put(R.id.item_author_tv, 3);
    }

    public ItemPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 4 must stay one above the highest index in viewIdMap, or mapping runs
        // past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FontScaleTextView) bindings[3],
                (ImageView) bindings[2],
                (FontScaleTextView) bindings[1],
                (ConstraintLayout) bindings[0]
                );
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
