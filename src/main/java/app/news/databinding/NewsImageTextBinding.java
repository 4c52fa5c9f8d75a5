/*
 * Binds a layout holding an image view and a text view onto the ErrorLayoutBinding fields, and
 * binds no variables. The constructor fills a three-slot array with mapBindings, passes the views
 * to the base class, tags the root with this binding and marks it dirty. executeBindings has
 * nothing to set and only clears the flag, so hasPendingBindings turns false after the first
 * rebind.
 */
package app.news.databinding;

import android.view.View;

import app.news.widget.pin.R;
import androidx.databinding.DataBindingComponent;

public class NewsImageTextBinding extends ErrorLayoutBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 has no entry here; the
     * constructor reads it as the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.img, 1);
        viewIds.put(R.id.text, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1L;
    public NewsImageTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, NewsImageTextBinding.viewIds));
    }

    private NewsImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
        );
        dismissing.setTag(null);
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
