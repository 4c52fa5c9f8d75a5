/*
 * Binds a layout made of a root LinearLayout, an empty view, a search EditText and a search
 * Button, and has no variables or observed fields to bind. The constructor maps the view tree once
 * through ViewDataBinding.mapBindings and hands the three child views to the NewsBaseBinding
 * superclass. It then tags the root view with this binding and marks everything dirty, and
 * executeBindings only clears the dirty flag because there are no expressions to evaluate.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.news.feed.main.Ids;

public class GridView extends NewsBaseBinding {


    /**
     * Gives each child view id its slot in the array that mapBindings fills; slot 0 is the root,
     * so an array of size 4 covers slots 0 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(Ids.empty_view, 1);
        viewIdMap.put(Ids.search_et, 2);
        viewIdMap.put(Ids.search_btn, 3);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public GridView(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    // Views are mapped once; index 0 is the root, the others follow viewIdMap.
    private GridView(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (View) bindings[1],
                (Button) bindings[3],
                (EditText) bindings[2]
        );


        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root view under R.id.dataBinding lets
        // DataBindingUtil.getBinding find this instance later from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only dirty bit, and setting it keeps hasPendingBindings true until
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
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
