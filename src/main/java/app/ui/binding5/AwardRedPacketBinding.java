/*
 * Binds a red packet award layout with seven views and a root ConstraintLayout, and binds no
 * variables. The public constructor maps each view once by id, and the private one passes them to
 * the base class in its parameter order. It then tags the root and marks the binding dirty. The
 * only state is dirtyBits. invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the instance lock.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public class AwardRedPacketBinding extends app.ui.binding5.AwardRedPacketBindingBase {

    /**
     * Gives each view id its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the seven ids fill slots 1 to 7.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyBits = -1L;

    static {
        viewIdIndex.put(app.res.ViewIds.awardRedPacketBg, 1);
        viewIdIndex.put(app.res.ViewIds.awardRedPacketCloseView, 2);
        viewIdIndex.put(app.res.ViewIds.AwardRedPacketTitle, 3);
        viewIdIndex.put(app.res.ViewIds.AwardRedPacketSubTitle, 4);
        viewIdIndex.put(app.res.ViewIds.AwardRedPacketMoney, 5);
        viewIdIndex.put(app.res.ViewIds.AwardRedPacketOpenIv, 6);
        viewIdIndex.put(app.res.ViewIds.AwardRedPacketBottomTips, 7);
    }

    public AwardRedPacketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the array size: seven mapped views plus the root. For example, the
        // AwardRedPacketMoney view lands in slot 5 and is passed second to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    // bindings holds the views mapped once from the layout; index 0 is the root view
    private AwardRedPacketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no case.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (CountDownCloseView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        this.dismissing.setTag(null);

        // This keyed tag lets DataBindingUtil return this binding when given the root view.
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
}
