/*
 * Binds a header layout of an image, a detail container and two text views under a
 * ConstraintLayout root, with no variables or observed fields. The public constructor maps five
 * slots by view id, and the private one passes them to the superclass and tags the root view with
 * this binding. invalidateAll sets dirty bit 0x1 and executeBindings only clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.anim.ViewIds;

@SuppressWarnings("unchecked")
public class LandingHeaderBinding2 extends NotifyPermissionLayoutBinding {

    /**
     * Slot 0 is the root; slots 1 to 4 hold the image, the detail layout, the name text and the
     * description text.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.landing_header_iv, 1);
        sViewsWithIds.put(ViewIds.landing_header_detail_layout, 2);
        sViewsWithIds.put(ViewIds.landing_header_detail_name_tv, 3);
        sViewsWithIds.put(ViewIds.landing_header_detail_desc_tv, 4);
    }

    public LandingHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LandingHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: the description text from slot 4,
        // then the detail layout from 2, the name text from 3, the image from 1 and the root from
        // 0.
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[2]
                , (TextView) bindings[3], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        // rootLayout was stored by the superclass from slot 0, so its layout tag can be cleared
        // here.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
