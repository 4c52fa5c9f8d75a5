/*
 * Connects a tips dialog card that adds two example images to the title, subtitle and two buttons.
 * The id table gives the six children slots 1 to 6. The constructor passes them to the base in
 * reverse order and keeps slot 0 as the root card. After tagging the root with this binding it
 * marks the binding dirty; executeBindings has nothing to write, so it only clears the flag.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.camera.compress.ItemIds;
import bindingsupport.core.BindingComponent;
import bindingsupport.core.resources.BindingTags;

public class TipsImageDialogBinding extends TipsImageDialogBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ItemIds.tipsTitle, 1);
        sViewsWithIds.put(ItemIds.tipsSubTitle, 2);
        sViewsWithIds.put(ItemIds.tipsImageRightEx, 3);
        sViewsWithIds.put(ItemIds.tipsImageErrorEx, 4);
        sViewsWithIds.put(ItemIds.tipsConfirmBtn, 5);
        sViewsWithIds.put(ItemIds.tipsCancelBtn, 6);
    }

    public long mDirtyFlags = -1;
    public final CardView rootCard;
    public TipsImageDialogBinding(BindingComponent bindingComponent, View root) {
        // Six ids plus the root give 7 slots; slot 0 must be the card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TipsImageDialogBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go down from 6 to 1, so the cancel button (slot 6) comes first and the title (slot
        // 1) last; a slot of the wrong type here throws ClassCastException, while a swap between
        // same-typed slots goes unnoticed.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the flag becomes 1, so hasPendingBindings already reports true by the
        // time the rebind runs.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
