/*
 * Binds the home top bar layout, which contains an included news bar layout whose binding is held
 * as contentState. The public constructor fills a ten-slot array with mapBindings, placing the
 * included binding at slot 2, and passes the cast entries to the parent. setLifecycleOwner,
 * invalidateAll, executeBindings and hasPendingBindings each also act on contentState, and
 * onFieldChange treats local field 0 as a ContentStateBinding change. No variables are accepted.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.weather.core.base.home.LayoutIds;
import app.weather.core.base.home.ViewIds;

public class HomeTopBarBinding extends ToolbarLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // the news bar layout is included as binding 2 inside the view at index 1
        sIncludes.setIncludes(
            1
            , new String[] {"tq_top_news_bar"}
            , new int[] {2}
            , new int[] {
                LayoutIds.tq_top_news_bar
                });
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 come from these ids; slots 0 and 1 are not in this map, so mapBindings
        // fills them from the layout's binding tags, and slot 2 comes from sIncludes.
        sViewsWithIds.put(ViewIds.home_top_bar, 3);
        sViewsWithIds.put(ViewIds.home_top_share_iv, 4);
        sViewsWithIds.put(ViewIds.home_top_setting_iv, 5);
        sViewsWithIds.put(ViewIds.home_top_red_iv, 6);
        sViewsWithIds.put(ViewIds.ll_location, 7);
        sViewsWithIds.put(ViewIds.location_iv, 8);
        sViewsWithIds.put(ViewIds.selected_location, 9);
    }

    public HomeTopBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HomeTopBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the base class one observer slot, the one onFieldChange
        // handles as field 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (Toolbar) bindings[0]
            , (LinearLayout) bindings[1]
            , (ContentStateBinding) bindings[2]
            );
        this.toolbar.setTag(null);
        this.footerLayout.setTag(null);
        // Makes this binding the container of the included binding, so the child's rebind requests
        // go through this one.
        setContainedBinding(this.contentState);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentState.setLifecycleOwner(lifecycleOwner);
    }

    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
    	synchronized(this) {
            // Value 2 marks a full invalidation; value 1 is the bit that onChangeContentState sets
            // for contentState changes.
            dirtyFlags = 2;
        }
        contentState.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work right after clearing this binding's flags, so
        // both are bound in one pass.
        executeBindingsOn(contentState);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        	if (dirtyFlags != 0) {
        		return true;
        	}
        }
        if (contentState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentState((ContentStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentState(ContentStateBinding ContentState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: after executeBindings sets the flags to 0, a change to field 0
                        // makes them 1, so hasPendingBindings returns true; returning true also
                        // tells ViewDataBinding to request a rebind.
                        dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
