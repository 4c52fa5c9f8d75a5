/*
 * Binds a tabbed layout. The public constructor maps the back button, title text, TabLayout and
 * ViewPager2 by id into slots 1 to 4 of a five-slot array, with the root ConstraintLayout in slot
 * 0. The private constructor hands these to TabViewBinding in that class's parameter order, tags
 * the root with this binding and requests a first rebind. With no variables, dirtyFlags only
 * signals a pending rebind.
 */
package app.databinding.layout2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.feature.media.photo.R;

public class PhotoTabsBinding extends TabViewBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * At -1, hasPendingBindings reports true until invalidateAll sets 1 and the first
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.btn_back, 1);
        viewIds.put(R.id.photo_text, 2);
        viewIds.put(R.id.tabs, 3);
        viewIds.put(R.id.view_pager, 4);
    }

    public PhotoTabsBinding(androidx.databinding.DataBindingComponent mapBindings, View root) {
        // The count 5 covers the root in slot 0 and the four id-mapped views in slots 1 to 4.
        this(mapBindings, root, ViewDataBinding.mapBindings(mapBindings, root, 5, null, viewIds));
    }

    private PhotoTabsBinding(androidx.databinding.DataBindingComponent mapBindings, View root, Object[] bindings) {
        // The superclass takes the button from slot 1 before the root from slot 0, so the casts
        // follow parameter order, not slot order.
        super(mapBindings, root, 0, (AppCompatImageButton) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        // rootLayout is assigned by the superclass constructor, so it is already set when its tag
        // is cleared here.
        this.rootLayout.setTag(null);
        root.setTag(swipeBackLayout.LayoutIds.BindingTagKeys.BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
