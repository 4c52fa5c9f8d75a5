/*
 * Binds a menu entry layout with a root ConstraintLayout, two text views, an image, a frame, a
 * Lottie view and a tip text view. The constructor fills a seven-slot array through mapBindings,
 * hands the child views to MenuEntryBinding and marks the binding dirty. setItem and invalidateAll
 * each set a bit in mDirtyFlags and call requestRebind. executeBindings then takes and clears
 * those bits under the object lock and rewrites the title and subtitle views.
 */
package app.menu.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.module.menu.MenuResIds;
import app.media.model.EmptyToken;
import lib.binding.adapters.text.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import support.binding.res.BindingTags;

public class ApkIconMenuBinding extends MenuEntryBinding  {

    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slot 0 is the root, and
     * slots 1 and 2 have no id entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MenuResIds.item_menu_apk_icon_layout, 3);
        sViewsWithIds.put(MenuResIds.item_menu_apk_icon_iv, 4);
        sViewsWithIds.put(MenuResIds.item_menu_apk_icon_lottie, 5);
        sViewsWithIds.put(MenuResIds.item_menu_apk_tip_iv, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ApkIconMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six child views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ApkIconMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange has nothing to react to.
        // Each cast throws ClassCastException if the layout puts another view type in that slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[3]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // Clears the tags that let mapBindings find these two views, which leaves their tags free
        // for other use.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root under BindingTags.dataBinding so it can be looked up
        // from the view.
        root.setTag(BindingTags.dataBinding, this);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void setItem(EmptyToken item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with field id 16 before the rebind is scheduled.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step. A change that arrives during the
            // rebind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyToken item = this.item;
        boolean itemChanged = true;
        int titleVisibility = 0;

        // Bit 0x1 comes from setItem and 0x2 from invalidateAll, and either one counts here.
        // Example: after invalidateAll, 0x2 & 0x3 is nonzero, so itemChanged stays true.
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= 0x8L;
        } else {
            itemChanged = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= itemChanged ? 0x20L : 0x10L;
            // the title is hidden whenever the item changes
            if (itemChanged) {
                // itemChanged is true whenever bit 0x1 or 0x2 is set, so a full invalidation hides
                // the title as well.
                titleVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both text views receive null through the adapter on every pass that has a dirty bit.
            BindingAdapters.setText(this.titleView, null);
            this.titleView.setVisibility(titleVisibility);
            BindingAdapters.setText(this.subtitleView, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always reports no
        // change.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
