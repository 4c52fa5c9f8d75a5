package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.widget.pin.news.R;

/**
 * Three text views over a constraint root. All three are FontScaleTextView and are told apart only
 * by their mapped index.
 */
public class ItemDescBinding extends FeedCallback {
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.item_title_tv, 1);
        viewIdMap.put(R.id.item_desc_tv, 2);
        viewIdMap.put(R.id.item_author_tv, 3);
    }

    public ItemDescBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: author (3), description (2), title (1), root (0). Swapping these indexes
        // still compiles but binds the wrong text views.
        super(bindingComponent, root, 0,
                (FontScaleTextView) bindings[3],
                (FontScaleTextView) bindings[2],
                (FontScaleTextView) bindings[1],
                (ConstraintLayout) bindings[0]
                );
        this.rootLayout.setTag(null);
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
            // There is nothing to apply, so clearing the flags is the whole pass.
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
