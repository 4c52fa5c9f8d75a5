/*
 * Binding for a menu row with views whose ids are menu_title, menu_desc, menu_icon and
 * menu_action. The constructor maps the inflated tree into a five-slot array, keeps slot 0 as the
 * root ConstraintLayout and passes the other four to the parent. It has no variables or observed
 * fields, so its only state is the pending-rebind flag in mDirtyFlags.
 */
package app.classify.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.classify.files.R;
import shared.databinding.BindingComponent;
import shared.databinding.library.BindingTags;

public class MenuItemBinding2 extends FeedCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_title, 1);
        sViewsWithIds.put(R.id.menu_desc, 2);
        sViewsWithIds.put(R.id.menu_icon, 3);
        sViewsWithIds.put(R.id.menu_action, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public MenuItemBinding2(BindingComponent swipe, View root) {
        this(swipe, root, mapBindings(swipe, root, 5, null, sViewsWithIds));
    }

    private MenuItemBinding2(BindingComponent swipe, View root, Object[] bindings) {
        // The parent takes slots in the order 4, 2, 3, 1, that is action, description, icon,
        // title; a change to the id table must keep this order in step.
        super(swipe, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so finishing a batch only clears the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
