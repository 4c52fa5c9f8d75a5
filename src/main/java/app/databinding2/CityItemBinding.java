/*
 * Binds a city list item layout that has no variables or observed fields. The public constructor
 * collects the layout's views with mapBindings into a five-slot array and passes the cast entries
 * to the parent. dirtyFlags only records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.weather.core.base.home.ViewIds;

public class CityItemBinding extends CityBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cityName, 1);
        sViewsWithIds.put(ViewIds.cityNameLocating, 2);
        sViewsWithIds.put(ViewIds.weatherIcon, 3);
        sViewsWithIds.put(ViewIds.temperature, 4);
    }

    public CityItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array length 5 must exceed the largest index in sViewsWithIds, which is 4, or there
        // would be no slot for the temperature view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Stores this object under the library's dataBinding tag so the binding can be looked up
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then makes it 1, and only
     * executeBindings brings it to 0.
     */
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
    	synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
        switch (localFieldId) {
			default :
            return false;
        }
    }
}
