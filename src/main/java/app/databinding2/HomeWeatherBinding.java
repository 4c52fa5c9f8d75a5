/*
 * Binds the home weather layout: a LinearLayout root holding a HomeItemRealView, a
 * HomeItemHoursView, two HomeItemAdView instances, a HomeItemDaysView and a HomeItemLifeView. The
 * public constructor collects views into a seven-slot array through mapBindings and viewIdMap. The
 * private constructor casts each slot to its view type, passes the six child views to
 * HomeBaseBinding and keeps the root. dirtyFlags goes to 1 in invalidateAll, which also requests a
 * rebind, and back to 0 in executeBindings; hasPendingBindings is true while it is non-zero.
 * onFieldChange returns false, so no field change triggers a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemAdView;
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemDaysView;
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemHoursView;
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemLifeView;
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemRealView;

import binding.runtime.BindingResources;
import androidx.databinding.DataBindingComponent;
import weather.app.module.ui.res.ViewIds;

public class HomeWeatherBinding extends HomeBaseBinding {

    /**
     * The two HomeItemAdView entries get distinct slots, 3 and 5, so each cast in the constructor
     * picks one specific instance.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.mrhtq_homeItemRealView, 1);
        viewIdMap.put(ViewIds.mrhtq_homeItemHoursView, 2);
        viewIdMap.put(ViewIds.mrhtq_homeItemAdView1, 3);
        viewIdMap.put(ViewIds.mrhtq_homeItemDaysView, 4);
        viewIdMap.put(ViewIds.mrhtq_homeItemAdView2, 5);
        viewIdMap.put(ViewIds.mrhtq_homeItemLifeView, 6);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public HomeWeatherBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, viewIdMap));
    }

    private HomeWeatherBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Size 7 must stay above the highest slot, 6; a larger id needs a larger size.
        // Argument order is the superclass parameter order: both ad views, then days, hours, life,
        // real.
        super(dataBindingComponent, root, 0,
                (HomeItemAdView) bindings[3],
                (HomeItemAdView) bindings[5],
                (HomeItemDaysView) bindings[4],
                (HomeItemHoursView) bindings[2],
                (HomeItemLifeView) bindings[6],
                (HomeItemRealView) bindings[1]);
        // Slot 0 holds the root; if the layout's root were not a LinearLayout, this cast would
        // throw ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(BindingResources.BindingTags.dataBinding, this);
        // Runs last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
