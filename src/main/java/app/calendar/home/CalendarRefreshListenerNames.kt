package app.calendar.home

import app.calendar.binding.NewsLayoutBinding
import com.tool.calendar.widget.CSRecyclerView
import com.tool.calendar.widget.SwipeLayout

// The calendar page's refresh layout and list under the names that its listeners reach them by.

internal val NewsLayoutBinding.refreshing: SwipeLayout
    get() = refreshLayout

internal val NewsLayoutBinding.itemPosition: CSRecyclerView
    get() = recycleView
