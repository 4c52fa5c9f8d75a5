/*
 * Concrete binding for a layout with an icon and a text under a ConstraintLayout root, with no
 * includes and no observable fields. mapBindings fills a three-slot array. The private constructor
 * passes slots 1 and 2 to the superclass and keeps slot 0 as rootLayout. mDirtyFlags only tracks
 * whether a rebind is still owed.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.anim.ViewIds;

public class NotifyFinishBinding extends ImageTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the icon takes slot 1 and the text takes slot 2.
        sViewsWithIds.put(ViewIds.notify_finish_icon, 1);
        sViewsWithIds.put(ViewIds.notify_finish_text, 2);
    }

    /**
     * Starts at -1 so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public NotifyFinishBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NotifyFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // The tag that mapBindings read is cleared, and the root is tagged with this binding so
        // the library can look it up from the view.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Zero observable fields were passed to the superclass, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
