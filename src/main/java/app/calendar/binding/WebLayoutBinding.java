/*
 * Concrete binding for the web layout. The web_layout id maps to slot 1, and mapBindings fills two
 * slots once. The private constructor passes slot 1 as a FrameLayout to the base class and keeps
 * slot 0 as rootLayout. It tags the root with itself and calls invalidateAll; because it accepts
 * no variables or field changes, executeBindings only resets the dirty flag.
 */
package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.calendar.core.ViewIds;

public class WebLayoutBinding extends WebLayoutBaseBinding  {

    public final ConstraintLayout rootLayout;

    public static final SparseIntArray viewIdMap =new SparseIntArray();

    static {
                viewIdMap.put(ViewIds.web_layout, 1);
    }

    public WebLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Takes the layout's views, looked up once by the public constructor
    private WebLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Resets the root's tag after mapBindings has read it from the inflated view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Starts nonzero; invalidateAll sets it to 1 and only executeBindings returns it to 0, which is when
     * hasPendingBindings turns false.
     */
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings, which clears the same flag.
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        // There are no observed fields, so no change ever triggers a rebind.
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
