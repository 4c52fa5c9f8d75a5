/*
 * Concrete binding for the news screen layout. Ten view ids map to slots 1 to 10, and mapBindings
 * fills an eleven-slot array once. The private constructor casts each slot to its widget type,
 * passes them in NewsLayoutBinding's order, and keeps slot 0 as the root ConstraintLayout. It
 * registers itself under the dataBinding tag and starts dirty; with no variables or observed
 * fields, executeBindings only clears dirtyFlags.
 */
package app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tool.calendar.widget.CSRecyclerView;
import com.tool.calendar.widget.PullCoverLayout;
import com.tool.calendar.widget.SwipeLayout;
import com.tz.gg.pipe.view.AutoInsetView;

import app.calendar.core.ViewIds;

public class NewsBinding extends NewsLayoutBinding  {

    public final ConstraintLayout rootLayout;

    /**
     * Filled once when the class loads and shared by all instances; each value is an index into
     * the array that mapBindings returns.
     */
    public static final SparseIntArray viewIdMap =new SparseIntArray();

    static {
                viewIdMap.put(ViewIds.top_inset, 1);
                viewIdMap.put(ViewIds.toolbar, 2);
                viewIdMap.put(ViewIds.title_iv, 3);
                viewIdMap.put(ViewIds.toolbar_setting, 4);
                viewIdMap.put(ViewIds.new_top_layout, 5);
                viewIdMap.put(ViewIds.new_top_layout_iv, 6);
                viewIdMap.put(ViewIds.pullCoverLayout, 7);
                viewIdMap.put(ViewIds.refreshing, 8);
                viewIdMap.put(ViewIds.recycleView, 9);
                viewIdMap.put(ViewIds.calendar_news, 10);
    }

    public NewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: index 0 for the root plus indices 1 to 10 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    // Takes the layout's views, looked up once by the public constructor
    private NewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor: slot 10 (calendar_news) comes first, slot 8
        // (refreshing) is the SwipeLayout, and slot 1 (top_inset) comes last. A wrong index here
        // would throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[10]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[6]
                , (PullCoverLayout) bindings[7]
                , (CSRecyclerView) bindings[9]
                , (SwipeLayout) bindings[8]
                , (TextView) bindings[3]
                , (Toolbar) bindings[2]
                , (ImageView) bindings[4]
                , (AutoInsetView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Returns false for every id because the binding observes no fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
