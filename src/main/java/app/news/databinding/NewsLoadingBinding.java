/*
 * Binds a loading layout, made of a FrameLayout container and a ProgressBar within a root
 * ConstraintLayout, onto LoadingBaseBinding, and binds no variables. Construction maps the three
 * slots, clears the tag of the view the base holds as drawItem, stores this binding on the root
 * and schedules a rebind through invalidateAll. executeBindings only resets dirtyFlags to 0.
 */
package app.news.databinding;

import android.view.View;

import app.news.widget.pin.R;
import androidx.databinding.DataBindingComponent;

public class NewsLoadingBinding extends LoadingBaseBinding {

    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.container_layout, 1);
        viewIds.put(R.id.loading_pb, 2);
    }

    /**
     * -1 marks all bits dirty until invalidateAll sets the value to 1 and executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;
    public NewsLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, NewsLoadingBinding.viewIds));
    }

    private NewsLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        drawItem.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding on the
        // root return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
