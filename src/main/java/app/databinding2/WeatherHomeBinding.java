/*
 * Binds the weather home screen layout. Its scroll, refresh, background and container views are
 * collected by mapBindings and handed by cast to the parent, while the ConstraintLayout at slot 0
 * is kept here as rootLayout. It has no variables or observed fields, so dirtyFlags only tracks
 * whether a rebind is pending between invalidateAll and executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.weather.core.base.home.ViewIds;

import com.dn.cxs.dragonking.weather.widget.CoverScrollView;
import com.tz.gg.pipe.view.AutoInsetView;
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

public class WeatherHomeBinding extends ScrollLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are filled by id; slot 0 is not in this map and is filled from the layout's
        // binding tag.
        sViewsWithIds.put(ViewIds.weather_bg, 1);
        sViewsWithIds.put(ViewIds.top_inset, 2);
        sViewsWithIds.put(ViewIds.topBgView, 3);
        sViewsWithIds.put(ViewIds.tq_home_header_layout, 4);
        sViewsWithIds.put(ViewIds.refreshing, 5);
        sViewsWithIds.put(ViewIds.mrhtq_home_cover_view, 6);
        sViewsWithIds.put(ViewIds.tq_home_main_layout, 7);
        sViewsWithIds.put(ViewIds.tq_home_news_layout, 8);
    }
    public final ConstraintLayout rootLayout;

    public WeatherHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WeatherHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch fails with
        // ClassCastException while the binding is constructed.
        super(bindingComponent, root, 0
            , (CoverScrollView) bindings[6]
            , (SwipeRefreshLoadingStateLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (AutoInsetView) bindings[2]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[1]
            );
        // Set after super returns because Java requires the parent constructor to run first; the
        // parent is never handed this view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and requests the first rebind; executeBindings later
        // brings it to 0.
        invalidateAll();
    }

    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
    	synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        	if (dirtyFlags != 0) {
        		return true;
        	}
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
			default :
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
