/*
 * Concrete binding for a detail row that shows one NamedEntry. setItem stores the entry and
 * invalidateAll marks a full refresh, and each then requests a rebind. executeBindings takes and
 * clears the dirty bits under the object lock and, if either bit is set, shows the entry's value
 * as the title and its key as the content. It uses the entry's type to choose between showing the
 * icon and showing the title.
 */
package app.menu.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.media.feature.menu.MenuResIds;
import app.media.model.NamedEntry;
import ui.kit.binding.adapter.BindingAdapters;

public class DetailDescBinding extends DetailBaseBinding {

    /**
     * Maps the id of the icon's frame layout to slot 4 of the array that mapBindings returns; the
     * constructor casts that slot to FrameLayout.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(MenuResIds.detail_desc_layout, 4);
    }

    /**
     * Starts with all bits set so hasPendingBindings is true before the first pass; bit 0x1 marks
     * a new item and bit 0x2 a full refresh.
     */
    public long dirtyFlags = -1;

    // Maps the layout's views once and hands them to the superclass.
    public DetailDescBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private DetailDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the outer constraint layout, 1 the content text, 2 the title text, 3 the icon
        // and 4 the icon's frame.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (FrameLayout) bindings[4], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // Clears the tags mapBindings used to find these views, then tags the root with this
        // binding so it can be looked up from the view.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.descLayout.setTag(null);
        this.contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules a first pass so the views are refreshed even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void setItem(NamedEntry item) {
        this.item = item;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the same field.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending item bit is dropped; bit 0x2 alone still
            // passes the 0x3 check in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setItem that arrives while the
            // views are updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NamedEntry item = this.item;
        int itemType = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemTypePropertyNameIconVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringItemValue = null;
        java.lang.String javaLangStringItemKey = null;
        boolean itemPropertyNameIcon = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemTypePropertyNameTitleVisibilityViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // read item.type
            if (item != null) {
                // read item.key
                javaLangStringItemKey = item.getKey();
                // read item.value
                javaLangStringItemValue = item.getValue();

                // With a null item both strings stay null and the type stays 0, which takes the
                // non-icon branch below.
                itemType = item.getType();
            }


            // read item.type == 1
            itemPropertyNameIcon = (itemType) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemPropertyNameIcon) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read item.type == 1 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxItemTypePropertyNameIconVisibilityViewVISIBLEViewGONE = ((itemPropertyNameIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.type == 1 ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxItemTypePropertyNameTitleVisibilityViewVISIBLEViewGONE = ((itemPropertyNameIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: type 1 gives icon VISIBLE and title GONE; any other type, such as 0 for a
            // null item, gives icon GONE and title VISIBLE. The value goes to the title view and
            // the key to the content view.
            this.iconView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemTypePropertyNameIconVisibilityViewVISIBLEViewGONE);
            BindingAdapters.setText(this.titleView, javaLangStringItemValue);
            this.titleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemTypePropertyNameTitleVisibilityViewVISIBLEViewGONE);
            BindingAdapters.setText(this.contentView, javaLangStringItemKey);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each setItem
            // or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

}
