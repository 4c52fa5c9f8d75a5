/*
 * Binds the scan header's nine rows and views. mapBindings fills a ten-slot array: the root goes
 * in slot 0 and each id goes in the slot given in viewIds. The private constructor casts the slots
 * and passes them to the superclass in its parameter order. No variables exist, so dirtyFlags only
 * records whether the first bind is pending. The constructor's invalidateAll sets the flag and
 * schedules a rebind, and executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.template.home.ResourceIds;

/**
 * The binding of vest_clean_header (the scan header's rows: icon, title and subtitle, action and arrow), as the
 * template's mapper names it: the nine views by their ids, the root as the root layout. It binds no variables.
 */
public class ScanActionBindingImpl extends ScanRowsBinding {

    /**
     * Maps view ids to array slots; the numbers must match the indexes cast in the private
     * constructor, for example header_layout at 1 is cast to RelativeLayout.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ResourceIds.header_layout, 1);
        viewIds.put(ResourceIds.title_tv, 2);
        viewIds.put(ResourceIds.content_layout, 3);
        viewIds.put(ResourceIds.icon_layout, 4);
        viewIds.put(ResourceIds.icon_image, 5);
        viewIds.put(ResourceIds.subtitle_tv, 6);
        viewIds.put(ResourceIds.action_layout, 7);
        viewIds.put(ResourceIds.action_tv, 8);
        viewIds.put(ResourceIds.arrow_image, 9);
    }

    /**
     * Non-zero means a bind is pending; it is set to 1 by invalidateAll before the constructor
     * returns.
     */
    private long dirtyFlags = -1;

    public ScanActionBindingImpl(DataBindingComponent component, View root) {
        // 10 is the array size: the root plus the nine views with ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, viewIds));
    }

    private ScanActionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot order of the id table,
        // and the root from slot 0 comes last.
        super(component, root, 0, (RelativeLayout) bindings[1], (TextView) bindings[2], (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[6],
                (RelativeLayout) bindings[7], (TextView) bindings[8], (ImageView) bindings[9],
                (ConstraintLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag because requestRebind may run executeBindings on the UI thread
        // while another thread invalidates.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
