/*
 * Connects a tips dialog card to the title, subtitle, cancel and confirm views declared by the
 * two-button base. The id table assigns slots 1 to 4. The constructor reorders them to fit the
 * base's parameter order and keeps slot 0 as the root card. It then tags the root with this
 * binding. Apart from the pending-rebind flag it holds no state.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.camera.compress.ItemIds;
import bindingsupport.core.BindingComponent;
import bindingsupport.core.resources.BindingTags;

public class TipsDialogBinding extends DialogButtonsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ItemIds.tipsTitle, 1);
        sViewsWithIds.put(ItemIds.tipsSubTitle, 2);
        sViewsWithIds.put(ItemIds.tipsCancelBtn, 3);
        sViewsWithIds.put(ItemIds.tipsConfirmBtn, 4);
    }

    public long mDirtyFlags = -1;
    public final CardView rootCard;
    public TipsDialogBinding(BindingComponent bindingComponent, View root) {
        // Four ids plus the root give 5 slots, and slot 0 must be a CardView for the cast below to
        // succeed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TipsDialogBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects cancel, confirm, subtitle, title, so the slots are passed as 3, 4, 2,
        // 1; swapping two same-typed slots would silently assign a view to the wrong field.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Runs last, so the rebind it schedules only happens after rootCard and the base fields
        // are set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
