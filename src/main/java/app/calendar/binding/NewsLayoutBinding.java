/*
 * Abstract base binding for the news screen. It holds the top bar, pull cover, refresh layout,
 * recycler view, title, toolbar and settings icon as public final fields. NewsBinding builds it
 * from the views found by mapBindings, passing them in this constructor's parameter order.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tool.calendar.widget.CSRecyclerView;
import com.tool.calendar.widget.PullCoverLayout;
import com.tool.calendar.widget.SwipeLayout;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class NewsLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout newTopLayout;
    public final ImageView newTopLayoutIcon;
    public final PullCoverLayout pullCoverLayout;
    public final CSRecyclerView recycleView;
    /**
     * Holds the SwipeLayout that NewsBinding takes from the refreshing id's slot.
     */
    public final SwipeLayout refreshLayout;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final ImageView toolbarSetting;

    /**
     * Fields are assigned straight from the parameters, so each one is null when mapBindings found
     * no matching view.
     */
    public NewsLayoutBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout calendarNews, ConstraintLayout newTopLayout, ImageView newTopLayoutIcon, PullCoverLayout pullCoverLayout,
            CSRecyclerView recycleView, SwipeLayout refreshLayout, TextView titleView, Toolbar toolbar, ImageView toolbarSetting,
            AutoInsetView topInset
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newTopLayout = newTopLayout;
        this.newTopLayoutIcon = newTopLayoutIcon;
        this.pullCoverLayout = pullCoverLayout;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.toolbarSetting = toolbarSetting;
    }
}
