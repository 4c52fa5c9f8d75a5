/*
 * Binds the share dialog layout. The public constructor maps the inflated view tree into a
 * five-slot array, passes slots 1 to 4 as the text, button and frame views held by
 * ButtonBarBinding, and keeps slot 0 as the root ConstraintLayout. The layout has no variables or
 * observed fields, so the dirty flag only records whether a rebind was requested, and
 * executeBindings just clears it.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.modules.feature.changebg.R;

public class ShareDialogBinding extends ButtonBarBinding {

    /**
     * Maps each child view ID to its slot in the bindings array; slot 0 is kept for the root, so
     * the four children take slots 1 to 4.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.tv_share_tip, 1);
        viewIdIndexMap.put(R.id.btn_go_on_edit, 2);
        viewIdIndexMap.put(R.id.btn_share_picture, 3);
        viewIdIndexMap.put(R.id.change_bg_edit_ad, 4);
    }

    /**
     * Starts at -1, with all bits set, and is set to 1 by invalidateAll during construction; any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;


    public ShareDialogBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 5, null, viewIdIndexMap));
    }

    // Views are mapped once and handed to the super constructor.
    private ShareDialogBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[3]
                , (FrameLayout) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the data binding library can find the binding
        // from the view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            dirtyFlags = 0;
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

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
