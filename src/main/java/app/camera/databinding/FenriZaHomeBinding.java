/*
 * Concrete binding for the home layout, which includes two other layouts with their own bindings.
 * Construction maps ten slots in one walk: the root, the content layout, the two included bindings
 * and six id-tagged views. It then registers the included bindings as contained. The dirty bitmask
 * combines bit 1 (tip binding replaced), bit 2 (header binding replaced) and bit 4 (full
 * invalidation). invalidateAll, executeBindings and hasPendingBindings each cascade to both
 * included bindings, so the tree is refreshed or queried together.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.magic.camera.main.Ids;
import app.magic.camera.main.LayoutIds;

public class FenriZaHomeBinding extends FenriZaHomeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final CoordinatorLayout coordinatorLayout;

    static {
        // Ten slots in total: 0 is the root, 1 the content layout, 2 and 3 the included bindings,
        // and 4 to 9 the views in viewsWithIds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // This include sits inside slot 0, the root, and its binding lands in slot 3, which
        // becomes tipBinding.
        includedLayouts.setIncludes(
                0,
                new String[]{"magic_camera_red_count_time"},
                new int[]{3},
                new int[]{LayoutIds.magic_camera_red_count_time});
        // This include sits inside slot 1, the content layout, and its binding lands in slot 2,
        // which becomes headerBinding.
        includedLayouts.setIncludes(
                1,
                new String[]{"magic_fragment_main_scroll_part"},
                new int[]{2},
                new int[]{LayoutIds.magic_fragment_main_scroll_part});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Ids.app_bar_layout, 4);
        viewsWithIds.put(Ids.magic_camera_home_tab, 5);
        viewsWithIds.put(Ids.magic_camera_home_view_pager, 6);
        viewsWithIds.put(Ids.magic_camera_home_go_top, 7);
        viewsWithIds.put(Ids.magic_camera_home_loading, 8);
        viewsWithIds.put(Ids.magic_camera_home_load_tip, 9);
    }

    public FenriZaHomeBinding(
            DataBindingComponent os, View root) {
        this(os, root, ViewDataBinding.mapBindings(os, root, 10, includedLayouts, viewsWithIds));
    }

    // Takes the views that were mapped once from the layout.
    private FenriZaHomeBinding(DataBindingComponent os, View root, Object[] bindings) {
        // The value 2 declares two observable local fields, matching the two ids handled in
        // onFieldChange.
        super(
                os,
                root,
                2,
                (AppBarLayout) bindings[4],
                (LinearLayout) bindings[1],
                (ImageButton) bindings[7],
                (TextView) bindings[9],
                (SpinKitView) bindings[8],
                (TabLayout) bindings[5],
                (ViewPager2) bindings[6],
                (BaseFenriZaBinding) bindings[2],
                (BaseCameraRedBinding) bindings[3]);
        this.contentLayout.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding are routed through this binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.tipBinding);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Included bindings receive the same owner so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.tipBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidation flag; bits 1 and 2 are set by onChangeTipBinding and
            // onChangeHeaderBinding.
            this.dirtyFlags = 4;
        }
        // Both included bindings are invalidated before the single rebind request, so one pass
        // refreshes all three.
        this.headerBinding.invalidateAll();
        this.tipBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executePendingBindings on each included binding does work only if that binding has
        // something pending.
        this.headerBinding.executePendingBindings();
        this.tipBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this binding too.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.tipBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tip binding and field 1 the header binding; any other id is not
        // observed and yields false.
        switch (localFieldId) {
            case 0:
                return onChangeTipBinding((BaseCameraRedBinding) object, fieldId);
            case 1:
                return onChangeHeaderBinding((BaseFenriZaBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTipBinding(BaseCameraRedBinding binding, int fieldId) {
        // Field id 0 stands for a change of the whole included binding.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 records that the tip binding changed; returning true tells the library
                // that a rebind is needed.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(BaseFenriZaBinding binding, int fieldId) {
        // Same rule as for the tip binding, recorded in bit 2; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
