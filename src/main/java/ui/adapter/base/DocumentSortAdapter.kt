package ui.adapter.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.Types
import kotlin.reflect.KClass

// The item type registry that the list adapter dispatches by.
typealias SceneRecord = Types

typealias DefaultSceneRecord = MutableTypes

/**
 * Multi-type list adapter whose list is read through [getCurrentList] and replaced through
 * [submitList], so a subclass can keep the list elsewhere. Rows are typed and bound by the binders
 * given to [register], through a MultiTypeAdapter that is shown the current list.
 */
open class DocumentSortAdapter(
    items: List<Any> = emptyList(),
    initialCapacity: Int = 0,
    types: SceneRecord = DefaultSceneRecord(initialCapacity)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val typed = MultiTypeAdapter(items, initialCapacity, types)

    init {
        // The binders belong to typed, so the row changes that they report (adapter.notifyItemChanged) go to this list.
        typed.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(positionStart, itemCount, payload)
        })
    }

    private var list: List<Any> = items

    /** The registry of item types, which [register] fills. */
    open var itemTypeProvider: SceneRecord
        get() = typed.types
        set(value) {
            typed.types = value
        }

    inline fun <reified T : Any> register(binder: ItemViewDelegate<*, *>) = registerType(T::class.java, binder)

    fun <T : Any> register(type: KClass<T>, binder: ItemViewDelegate<*, *>) = registerType(type.java, binder)

    @Suppress("UNCHECKED_CAST")
    fun <T> registerType(type: Class<T>, binder: ItemViewDelegate<*, *>) {
        typed.register(type, binder as ItemViewDelegate<T, *>)
    }

    /** The one-to-many registration of [type]: the returned host takes its binders and their linker. */
    @Suppress("UNCHECKED_CAST")
    fun findPolicy(type: KClass<*>): Any = app.list.typed.AdSceneHost(typed.register(type as KClass<Any>))

    open fun getCurrentList(): List<Any> = list

    open fun submitList(value: List<Any>) {
        list = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = getCurrentList().size

    override fun getItemViewType(position: Int): Int {
        typed.items = getCurrentList()
        return typed.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        typed.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        typed.items = getCurrentList()
        typed.onBindViewHolder(holder, position, emptyList())
    }
}
