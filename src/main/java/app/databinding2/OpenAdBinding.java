/*
 * Binds an open-ad layout: a ConstraintLayout root with an inner ConstraintLayout and four
 * TextViews. The public constructor maps views into a six-slot array via viewIdMap. The private
 * constructor passes the inner layout and the text views to ForecastItemBinding and keeps the
 * root. dirtyFlags is set to 1 by invalidateAll, cleared by executeBindings and checked by
 * hasPendingBindings. No observable fields or variables are bound, so onFieldChange and
 * setVariable both return false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.runtime.BindingResources;
import androidx.databinding.DataBindingComponent;
import weather.app.module.ui.res.ViewIds;

public class OpenAdBinding extends ForecastItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The inner layout takes slot 1 so that slot 0 stays free for the outer root.
        viewIdMap.put(ViewIds.constraintLayout2, 1);
        viewIdMap.put(ViewIds.textView, 2);
        viewIdMap.put(ViewIds.needTv, 3);
        viewIdMap.put(ViewIds.open_tv, 4);
        viewIdMap.put(ViewIds.no_open_tv, 5);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout constraintLayout;

    public OpenAdBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, viewIdMap));
    }

    private OpenAdBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Array size 6 must exceed the highest slot in viewIdMap, here 5.
        // Arguments follow the superclass parameter order, not slot order.
        super(dataBindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        // The outer root is slot 0; this field is separate from the inner constraintLayout2 view
        // passed to the superclass above.
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; the binding itself is stored under a keyed tag on the next
        // line.
        this.constraintLayout.setTag(null);
        root.setTag(BindingResources.BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, so a caller setting any variable learns that this binding does
     * not use it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
