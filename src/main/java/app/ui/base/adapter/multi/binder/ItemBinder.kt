package app.ui.base.adapter.multi.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.adapter.multi.holder.PresenterView
import com.drakeet.multitype.ItemViewBinder

/** Binds one item type of a multi-type list: inflates [layoutId] and hands the row to its holder. */
abstract class ItemBinder<T>(private val layoutId: Int) : ItemViewBinder<T, PresenterView<T>>() {

    abstract fun onCreateHolder(itemView: View): PresenterView<T>

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PresenterView<T> =
        onCreateHolder(inflater.inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: PresenterView<T>, item: T) {
        holder.bind(item)
    }
}
