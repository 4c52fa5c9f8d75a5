/*
 * Binds an unopened red packet dialog. Five views go to UnRedPacketDialogBindingBase, and the slot
 * 0 root is kept in this class's root field. Construction tags the root view with this binding and
 * calls invalidateAll, which sets dirtyBits and requests a rebind; executeBindings later clears
 * it. The layout has no variables, so setVariable rejects every id.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public class UnRedPacketDialogBinding extends UnRedPacketDialogBindingBase {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyBits = -1L;
    /**
     * Holds bindings[0], the same view as the constructor's root parameter.
     */
    public final ConstraintLayout root;

    static {
        viewIdIndex.put(app.res.ViewIds.dialog_un_red_packet_root, 1);
        viewIdIndex.put(app.res.ViewIds.dialog_un_red_packet_content_tv, 2);
        viewIdIndex.put(app.res.ViewIds.dialog_un_red_packet_progress_layout, 3);
        viewIdIndex.put(app.res.ViewIds.dialog_un_red_packet_tip_tv, 4);
        viewIdIndex.put(app.res.ViewIds.dialog_un_red_packet_btn, 5);
        viewIdIndex.put(app.res.ViewIds.dialog_close_iv, 6);
    }

    public UnRedPacketDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: six mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndex));
    }

    // bindings holds the views mapped once from the layout; index 0 is the root view
    private UnRedPacketDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The base takes dialog_close_iv from slot 6 first and the tip text from slot 4 last. A
        // change to a slot number in viewIdIndex needs the matching index changed here too.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[6]
                , (AppCompatButton) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (CashProgressLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[4]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the plain tag on the root field after mapping.
        this.root.setTag(null);

        // Here root is the parameter, not the field. The keyed tag lets DataBindingUtil return
        // this binding for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int state) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every variableId, telling the caller the variable was not set because the
     * layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
