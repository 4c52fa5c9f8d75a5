package app.ui.base.adapter.multi.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row's holder that shows one item. */
abstract class PresenterView<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
