/*
 * Binds the day used layout by finding its views by id and handing the day used TextView and the
 * RelativeLayout root to SummaryBinding. It then registers itself on the root view. It binds no
 * variables and observes no fields, so its dirty flag only records whether a rebind was asked for.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;

public class DayUsedBinding extends SummaryBinding

{
//Views
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ResourceIds.day_used, 1);
    }

    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() { synchronized (this) { dirtyFlags = 0x1L;  } requestRebind();  }

    @Override
    public void executeBindings() { synchronized (this) { dirtyFlags = 0L;  } }

    @Override
    public boolean hasPendingBindings() { synchronized (this) { if (dirtyFlags != 0) { return true; } } return false; }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {  return false;  }


    public DayUsedBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 sizes the bindings array: index 0 holds the root passed on as container, index 1
        // the view that viewIdMap maps to 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private DayUsedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RelativeLayout) bindings[0]);
        container.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, which is how the
        // library finds the binding from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
