/*
 * Binds a cleanup checklist row to a ConnectionState item and shows a selected or unselected check
 * icon from item.enabled. bindItem stores the item and sets bit 0x1; invalidateAll sets bit 0x2.
 * executeBindings takes and clears both flags under the lock before it picks the drawable, so only
 * the first executeBindings after a change touches the view.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

import app.res.anim.SceneResources;
import app.res.anim.ViewIds;
import app.config.model.ConnectionState;

public class CleanupCheckItemBinding extends ScaleTextItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_avatar_iv, 2);
        sViewsWithIds.put(ViewIds.item_name_tv, 3);
        sViewsWithIds.put(ViewIds.item_desc_tv, 4);
        sViewsWithIds.put(ViewIds.item_size_tv, 5);
    }

    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public CleanupCheckItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CleanupCheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextScaleTextView) bindings[3]
                , (TextScaleTextView) bindings[5]
        );
        // The check icon is not in sViewsWithIds, so mapBindings found it by its layout tag; that
        // tag is cleared here.
        this.checkIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void bindItem(ConnectionState item) {
        this.item = item;
        synchronized (this) {
            // Ored rather than assigned, so a full invalidate (0x2) still pending is kept when an
            // item arrives before the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = false;
        Drawable s2Drawable = null;

        ConnectionState item = this.item;
        // Mask 0x3 runs this block for either a new item or a full invalidate. For example, the
        // constructor leaves flags at 0x2 with no item yet, so enabled stays false and
        // cleanup_icon_check_nor is loaded.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (item != null) {
                // read item.enabled;
                enabled = item.enabled;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A null item keeps enabled false and shows the unselected icon; an item whose enabled
            // is true shows cleanup_icon_check_sel instead.
            s2Drawable = AppCompatResources.getDrawable(checkIcon.getContext()
                    , enabled ? SceneResources.cleanup_icon_check_sel : SceneResources.cleanup_icon_check_nor);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageView view = checkIcon;
            view.setImageDrawable(s2Drawable);
        }
    }

    /**
     * Returns true from bindItem or invalidateAll until executeBindings has cleared the flags.
     */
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
