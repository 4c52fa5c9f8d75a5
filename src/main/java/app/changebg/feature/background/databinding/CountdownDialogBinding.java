/*
 * Binds a layout with a tab strip and a ViewPager2 pager. The ids of both views are mapped to
 * array slots, mapBindings fills the array from the inflated root, and the constructor copies the
 * slots into typed fields. It then stores itself on the root and calls invalidateAll, which
 * schedules a rebind that only clears the dirty flag, since the layout has no variables.
 */
package app.changebg.feature.background.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.changebg.feature.background.Layouts;
import app.changebg.feature.background.ViewIds;

/**
 * Binding of the change_bg_fragment_model_show layout.
 */
public class CountdownDialogBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 drawPosition;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.tab_layout, 1);
        viewsWithIds.put(ViewIds.model_view_pager, 2);
    }

    public CountdownDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, tab_layout at 1 and model_view_pager at 2, as the id map
        // sets them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private CountdownDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.drawPosition = (ViewPager2) bindings[2];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** Inflates the layout and binds it. */
    public static CountdownDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id decides which binding the library builds. The result is returned as this
        // type, so the id must be the layout this class binds, or the call fails with a class
        // cast.
        return ViewDataBinding.inflateInternal(inflater, Layouts.change_bg_fragment_model_show, parent, attachToParent, null);
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because the flag may be set on one thread and read or cleared on the
        // thread that runs executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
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
}
