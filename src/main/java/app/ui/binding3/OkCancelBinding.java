/*
 * Binds a constraint-layout bar holding a title text, a message text and ok and cancel buttons.
 * mapBindings fills five slots, with viewIdMap placing the two buttons; the constructor wires them
 * into ButtonsBinding, and executeBindings tests dirty bits to decide which texts to reset.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.anim.ViewIds;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class OkCancelBinding extends ButtonsBinding {
    
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    

    public final ConstraintLayout buttonBar;


    public OkCancelBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the views collected once by mapBindings, indexed by binding slot.
    private OkCancelBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // ButtonsBinding takes title, button, button, message: slot 2 becomes titleText, the
        // cancel button (slot 4) comes before the ok button (slot 3), and slot 1 becomes
        // messageText.
        super(dataBindingComponent, view, 0, (TextView) bindings[2], (Button) bindings[4], (Button) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.buttonBar = (ConstraintLayout) bindings[0];
        this.buttonBar.setTag(null);
        this.messageText.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared inside the lock and the views updated outside it,
            // so an invalidate arriving during the update sets fresh bits for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after invalidateAll, j is 4; 4 & 6 and 4 & 5 both give 4, so the title and the
        // message are both set to null.
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, null);
        }
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.messageText, null);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds.ok, 3);
        viewIdMap.put(ViewIds.cancel, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
