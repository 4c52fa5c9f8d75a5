/*
 * Base fragment for a console page that shows a list of items, each with its own status. After the
 * activity is created, a coroutine gets the items from the subclass. It then builds the adapter
 * and wires up the RecyclerView the subclass supplies. Only after that does it start each item's
 * refreshState. Each finished refresh calls back through itemChangeListener, which redraws the row
 * at the item's index. That index is set by addItem, so items must be added through it in list
 * order.
 */
package app.props.console

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.AppRegistry
import app.di.DisplayUtils
import common.util.callback.ItemChangeConsumer
import common.util.ext.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseFragment
import ui.binding.ConsoleItemBinding
import ui.binding.ConsoleListBinding
import ui.recycler.binding.AbsAdapter
import ui.recycler.binding.BindingViewHolder
import ui.recycler.divider.DividerStyle

@Suppress("NAME_SHADOWING")
abstract class ConsoleFragment4 : BaseFragment() {

    /**
     * Assigned only inside the onActivityCreated coroutine once loadItems returns; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: AbsAdapter<ConsoleViewHolder, ConsoleItem>

    override fun getItemWidth(): Int {
        // Truncates 85% of the screen width, so a width of 1000 gives 850.
        return (DisplayUtils.screenWidth() * 0.85f).toInt()
    }

    override fun getContentWidth(): Int {
        val width = DisplayUtils.screenWidthPx()
        // Subtracts 48dp converted by dpToPx, or a plain 48 when the fragment has no context.
        return width - (context?.dpToPx(48) ?: 48)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch {
            val list: ArrayList<ConsoleItem> = loadItems()
            adapter = ConsoleAdapter(requireContext(), list)
            getRecyclerView().run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // The qualified this is needed because inside run a bare adapter means the
                // RecyclerView's own property.
                adapter = this@ConsoleFragment4.adapter
                addItemDecoration(
                    DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                        setDrawable(
                            DividerStyle(
                                RecyclerView.VERTICAL
                            ).apply { color = 0xFFE9E9E9.toInt() }
                        )
                    }
                )
            }
            // Each item loads its own state; finished items refresh their row through itemChangeListener.
            list.forEach {
                // Refreshes run in separate coroutines, so a slow item does not hold up the rest.
                // They start after the adapter is set, so the listener can reach it.
                lifecycleScope.launch { it.refreshState() }
            }
        }
    }

    /**
     * Uses the item's stored index as the adapter position; a null item is ignored.
     */
    val itemChangeListener = ItemChangeConsumer<ConsoleItem> { item ->
        if (item != null) {
            adapter.notifyItemChanged(item.index)
        }
    }

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    abstract fun getRecyclerView(): RecyclerView

    /** The page's binding: the plain console list unless the page gives its own. */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ConsoleListBinding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        inflateBinding(inflater, container)

    /**
     * JvmName is needed because this extension compiles to the same JVM signature as the member
     * addItem below.
     */
    @JvmName("addItemTo")
    fun MutableList<ConsoleItem>.addItem(item: ConsoleItem) = addItem(this, item)

    /**
     * The index is the size before adding, so the first item gets 0 and the third gets 2.
     */
    fun addItem(list: MutableList<ConsoleItem>, item: ConsoleItem) {
        item.index = list.size
        item.changeListener = itemChangeListener
        list.add(item)
    }

    class ConsoleViewHolder constructor(binding: ConsoleItemBinding) :
        BindingViewHolder<ConsoleItem, ConsoleItemBinding>(binding), View.OnClickListener {
        override fun onItemClick(item: ConsoleItem, position: Int) {
            bindItem(item as ConsoleItem)
        }

        fun bindItem(item: ConsoleItem) {
            binding.item = item
            // The holder itself handles clicks and forwards them to the bound item.
            binding.root.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            val position: Int = adapterPosition
            // A holder whose row has been removed or is not yet laid out reports NO_POSITION, and
            // the click is dropped.
            if (position == RecyclerView.NO_POSITION) return
            binding.item?.onItemClick(v?.context, position)
        }

    }

    class ConsoleAdapter(context: Context, list: List<ConsoleItem>) :
        AbsAdapter<ConsoleViewHolder, ConsoleItem>(context, list) {
        override fun onBindViewHolder(holder: ConsoleViewHolder, position: Int) {
            val item = getItem(position)
            if (item != null) {
                holder.bindItem(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleViewHolder {
            val binding: ConsoleItemBinding =
                ConsoleItemBinding.inflate(inflater, parent, false)
            return ConsoleViewHolder(binding)
        }
    }

    abstract class SimpleConsoleItem(title: CharSequence) : ConsoleItem(title) {
        override suspend fun refreshState() {
            // The status loads on the IO dispatcher, and null becomes empty text. The listener is
            // then told so the row redraws.
            statusText = withContext(Dispatchers.IO) { loadStatus() } ?: ""
            changeListener?.accept(this)
        }

        /**
         * By default this delegates to checkState, which returns null, so the status stays empty
         * unless a subclass overrides one of them.
         */
        open suspend fun loadStatus(): CharSequence? = checkState()

        open suspend fun checkState(): CharSequence? = null
    }

    abstract class ConsoleItem(item: CharSequence) {

        /**
         * Stays -1 until addItem sets the position.
         */
        var index: Int = -1
        var title: CharSequence = ""
        var statusText: CharSequence = ""
        var label: String = ""
        /**
         * Set by addItem; when null, refreshState updates the text but no row is redrawn.
         */
        var changeListener: ItemChangeConsumer<ConsoleItem>? = null

        init {
            title = item
        }

        fun getAppContext(): Context {
            // Gives the application context from the registry, not the fragment's.
            return AppRegistry.baseAppComponent.appContext()
        }

        abstract suspend fun refreshState()

        open fun onItemClick(v: Context?, position: Int) {}

    }
}
