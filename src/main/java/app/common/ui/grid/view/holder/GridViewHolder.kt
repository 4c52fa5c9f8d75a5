package app.common.ui.grid.view.holder

import android.view.View
import app.ui.common.view.ListAdapterView

/** A grid cell that shows one item. */
abstract class GridViewHolder<T>(itemView: View) : ListAdapterView.Holders.Holder(itemView)
