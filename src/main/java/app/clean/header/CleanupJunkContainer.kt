/*
 * Builds a view with a header over two vertical lists: a collapsible top list of MediaGroup rows
 * and a bottom list of MediaItem2 tool rows. createView must run before anything else, because it
 * inflates the layout, sets the lateinit binding and both adapters, and wires the header, title
 * and row click listeners. After that, setItems and updateItemsByType fill and refresh the bottom
 * list. Tapping the header toggles expandedState, whose observer shows or hides the top list and
 * swaps the arrow icon.
 */
package app.clean.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.lib.core.common.di.AppRegistry
import app.base.lib.core.common.widget.divider.DividerStyle
import app.clean.common.util.getAppResources
import app.clean.content.model.ItemDetail
import app.clean.junk.adapter.CleanupJunkAdapter
import app.cleanup.adapter.CleanupMenuAdapter
import app.data.MediaGroup
import app.clean.junk.model.MediaItem2
import app.data.RequestInfo
import app.clean.module.R
import app.classify.binding.CleanViewHolder
import app.recycler.adapter.DocumentSortAdapter
import app.util.runtime.calls.ResourceCalls
import app.util.text.codec.decoder.StringDecoder
import com.vellafen.module.viewContainer.BaseViewContainer
import compat.support.resource.drawable.DrawableLoader
import kotlin.properties.Delegates
import support.binding.BindingHelper
import support.recycler.decoration.ItemDividerDecoration

class CleanupJunkContainer(
    context: Context,
    private val onActionClick: () -> Unit,
    val onCheckedChange: (isChecked: Boolean, junkFile: MediaGroup) -> Unit,
    val onItemClick: (document: MediaItem2) -> Unit,
) : BaseViewContainer<Any>(context) {

    /**
     * Set only in createView, so touching it or the adapters earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanViewHolder
    lateinit var topAdapter: DocumentSortAdapter
    private lateinit var bottomAdapter: DocumentSortAdapter
    var selectedType: Int = 0
    val items = ArrayList<MediaGroup>()
    var titleItem: RequestInfo? = null

    // Shows or hides the top list and flips the arrow icon accordingly
    private var expandedState: Boolean by Delegates.observable(true) { _, _, newValue ->
        if (newValue) {
            // The observable callback runs on each assignment but not for the initial true value,
            // so the first visible state comes from the layout itself.
            binding.arrowIcon.setBackgroundResource(R.mipmap.cleanup_icon_arrow_down)
            binding.topList.visibility = View.VISIBLE
        } else {
            binding.arrowIcon.setBackgroundResource(R.mipmap.cleanup_icon_arrow_up)
            binding.topList.visibility = View.GONE
        }
    }

    override fun createView(mContext: Context): View {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.cleanup_tx_junk_container, null, false)
        setView(view)
        // The view is inflated without a parent, so layout params are set here: full parent width,
        // height wrapping the content.
        rootView.layoutParams = RelativeLayout.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        )
        // The !! throws a NullPointerException if the binding helper returns null, so a layout
        // mismatch fails immediately.
        binding = BindingHelper.bind<CleanViewHolder>(rootView)!!

        topAdapter = DocumentSortAdapter()
        bottomAdapter = DocumentSortAdapter()

        // The top list renders MediaGroup rows through this adapter, and the bottom list renders
        // MediaItem2 rows through CleanupMenuAdapter.
        CleanupJunkAdapter().apply {
            onItemClickListener = CheckItemClickListener(this@CleanupJunkContainer)
            topAdapter.register(MediaGroup::class, this)
        }

        CleanupMenuAdapter().apply {
            onItemClickListener = ItemClickListener(this@CleanupJunkContainer)
            bottomAdapter.register(MediaItem2::class, this)
        }

        setupRecyclerView(binding.topList, topAdapter)
        setupRecyclerView(binding.bottomList, bottomAdapter)

        binding.headerView.setOnClickListener {
            expandedState = !expandedState
        }
        binding.titleText.setOnClickListener {
            onActionClick()
        }
        // The click listener is attached first because setOnClickListener makes a view clickable.
        // Clearing isClickable afterwards, with half alpha, leaves the title dimmed and ignoring
        // taps until it is made clickable again.
        binding.titleText.text = StringDecoder.decode(byteArrayOf(), 251)
        binding.titleText.alpha = 0.5F
        binding.titleText.isClickable = false
        return rootView
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, adapter: DocumentSortAdapter) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // Each RecyclerView gets its own decoration instance, so the two lists never share divider
        // state.
        ItemDividerDecoration(
            recyclerView.context,
            LinearLayoutManager.VERTICAL
        ).apply {
            val resources = AppRegistry.baseAppComponent.context().resources
            // 1dp in pixels, rounded
            val dp1 =
                (1.0F * ResourceCalls.resolveDisplayMetrics(byteArrayOf(), 47, resources)
                    .density + 0.5F).toInt()
            // With a density of 2.75, dp1 is (2.75 + 0.5).toInt() = 3 pixels, and that value is
            // passed to DividerStyle along with the divider drawable.
            val style = DividerStyle(dp1)
            style.drawable = DrawableLoader.getDrawable(
                getAppResources(),
                R.drawable.cleanup_divider,
                null
            )
            applyDividerStyle(style)
        }.also(recyclerView::addItemDecoration)

        recyclerView.adapter = adapter
    }


    /** Shows the other tools (the bottom list). */
    fun setItems(list: List<MediaItem2>) {
        // Replaces the whole list and redraws every row, with no diffing.
        bottomAdapter.items = list
        bottomAdapter.notifyDataSetChanged()
    }

    /**
     * Sets item as the detail of every bottom row whose type equals type. It may update several
     * rows or none, and the list is refreshed either way.
     */
    fun updateItemsByType(type: Int, item: ItemDetail) {
        (bottomAdapter.items as List<MediaItem2>).forEach {
            if (type == it.type) {
                it.detail = item
            }
        }
        bottomAdapter.notifyDataSetChanged()
    }


}
