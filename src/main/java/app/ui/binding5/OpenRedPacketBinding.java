/*
 * Binds a red packet opening layout of five views and a root ConstraintLayout, and binds no
 * variables. The public constructor maps them by id into six slots. The private one passes them to
 * the base class, tags the root with this binding and requests the first rebind. Pending state is
 * the single dirtyBits value.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public class OpenRedPacketBinding extends OpenRedPacketBindingBase {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyBits = -1L;


    static {
        viewIdIndex.put(app.res.ViewIds.openRedPacketMainIv, 1);
        viewIdIndex.put(app.res.ViewIds.openRedPacketAwardMoneyTv, 2);
        viewIdIndex.put(app.res.ViewIds.openRedPacketBtn, 3);
        viewIdIndex.put(app.res.ViewIds.openRedPacketTv, 4);
        viewIdIndex.put(app.res.ViewIds.openRedPacketCloseIv, 5);
    }

    public OpenRedPacketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, because viewIdIndex holds five ids (slots 1 to 5) and slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    // bindings holds the views mapped once from the layout; index 0 is the root view
    private OpenRedPacketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // For example, openRedPacketCloseIv is mapped to slot 5 and cast to CountDownCloseView
        // here. A view of a different type at that id would fail the cast.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatButton) bindings[3]
                , (CountDownCloseView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
        );
        // Clears the plain tag of the inherited dismissing view once mapping is done.
        this.dismissing.setTag(null);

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
        // Any nonzero value counts as pending, including the initial -1. Only executeBindings sets
        // it to 0.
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
}
