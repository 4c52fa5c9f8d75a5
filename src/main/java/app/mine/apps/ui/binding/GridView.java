/*
 * Data binding for a page layout with a header, search field, tabs, a pager and an uninstall
 * button; it binds no variables or expressions. The public constructor has the library map the
 * inflated views into a 19-slot array using the id table. The private constructor casts each slot
 * to its widget type and hands the views to the base class. A dirty-flag field, guarded by this
 * object's lock, records whether a rebind is pending.
 */
package app.mine.apps.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;

import app.mine.apps.ui.PageResIds;
import app.mine.binding.MineBaseBinding;
import swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags;
import androidx.databinding.DataBindingComponent;

public class GridView extends MineBaseBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIndexById;
    static {
        // Indices start at 1 because slot 0 of the mapped array holds the root layout.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(PageResIds.header_container, 1);
        viewIndexById.put(PageResIds.header_layout, 2);
        viewIndexById.put(PageResIds.title_layout, 3);
        viewIndexById.put(PageResIds.header_toolbar, 4);
        viewIndexById.put(PageResIds.status_bar, 5);
        viewIndexById.put(PageResIds.middle_text, 6);
        viewIndexById.put(PageResIds.soft_num, 7);
        viewIndexById.put(PageResIds.soft_number, 8);
        viewIndexById.put(PageResIds.occupyBefore, 9);
        viewIndexById.put(PageResIds.occupy, 10);
        viewIndexById.put(PageResIds.search, 11);
        viewIndexById.put(PageResIds.search_button, 12);
        viewIndexById.put(PageResIds.search_close_button, 13);
        viewIndexById.put(PageResIds.tabs, 14);
        viewIndexById.put(PageResIds.tabs_bottom, 15);
        viewIndexById.put(PageResIds.viewPager, 16);
        viewIndexById.put(PageResIds.unInstall_btn, 17);
        viewIndexById.put(PageResIds.unInstall_btn_size, 18);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public GridView(
            DataBindingComponent bindingComponent,
            View rootView
    ) {
        // 19 is the root slot plus the 18 table entries. The local field count is 0 because
        // nothing is observed. The array is built inside the this(...) call because Java allows no
        // statements before it.
        this(bindingComponent, rootView, 0, ViewDataBinding.mapBindings(bindingComponent, rootView, 19, null, viewIndexById));
    }

    // receives the views mapped once by the public constructor
    private GridView(
            DataBindingComponent bindingComponent,
            View rootView,
            int localFieldCount,
            Object[] bindings
    ) {
        // Each cast must match the table, for example header_toolbar maps to index 4, which is
        // cast to Toolbar. A wrong index or type throws ClassCastException when the layout is
        // bound.
        super(bindingComponent, rootView, localFieldCount, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (Toolbar) bindings[4], (LinearLayout) bindings[6],
                (TextView) bindings[10], (TextView) bindings[9], (EditText) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13],
                (TextView) bindings[7], (TextView) bindings[8], (AutoInsetView) bindings[5], (TabLayout) bindings[14], (View) bindings[15],
                (LinearLayout) bindings[3], (LinearLayout) bindings[17], (TextView) bindings[18], (ViewPager) bindings[16]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the binding tag key, so it can be looked up
        // from the view later.
        rootView.setTag(BindingTags.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Overwrites the flags with the single bit rather than OR-ing into them, since only
            // one bit is ever used.
            dirtyFlags = 0x1l;
        }
        // Called after the lock is released, so no lock is held while the rebind is scheduled.
        requestRebind();
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the flags and
            // hasPendingBindings turns false.
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeType) {

        // No observable fields are registered, so every id hits the default and returns false,
        // which triggers no rebind.
        switch(fieldId) {
            default: {
                return false;
            }
        }
    }

}
