/*
 * Shows a list of DownloadInfo items in a RecyclerView and keeps it in step with shared page state
 * and system broadcasts. The list set and a new adapter arrive with each dragView emission from
 * the shared ViewState, and that adapter is also stored in itemStates[3]. Flags 5 and 6 of
 * checkedItemsState re-sort the set in place. A receiver registered in onStart drops items named
 * by an incoming intent's data and refreshes the adapters. The adapter exists only after the first
 * dragView emission, so sorting with sortAppItems, refreshItems and the receiver all depend on it.
 */
package app.cleanup.appmanager.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.broadcast.ActionReceiver
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.codec.base64.Base64Decoder
import app.download.DownloadInfo
import app.lifecycle.Observer
import app.lifecycle.ViewModelProvider
import app.viewmodel2.ViewState
import common.log.EventLogger
import swipeBackLayout.ByteDecoder

class AppInstallTimeFragment : Fragment() {

    private lateinit var adapter: AppManagerAdapter
    private lateinit var itemReceiver: ItemRemovedReceiver
    /**
     * Sorting clears this set and re-adds the sorted list, so the new order holds only if the set
     * keeps insertion order, as the one mutableSetOf returns does.
     */
    var appItems = mutableSetOf<DownloadInfo>()
    private var recyclerView: RecyclerView? = null
    private lateinit var viewState:ViewState
    // One search filter for the page: observing it again on each resume adds nothing
    private val searchFilter = CleanStateHolder(this)

    // The page's state and list calls under the names that SearchFilterObserver uses.
    val viewModel: ViewState
        get() = viewState

    fun sortSet(appItems: MutableSet<DownloadInfo>, sortBy: String) = sortItems(appItems, sortBy)

    fun setAdapterItems(items: MutableSet<DownloadInfo>) = refreshItems(items)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before onStart and onResume use viewState; the provider is built on the host
        // activity.
        viewState = ViewModelProvider(requireActivity()).get(ViewState::class.java)

        viewState.dragView.observe(viewLifecycleOwner, Observer { it ->
            appItems=viewState.dragView.value!!
            recyclerView = view?.findViewById((R.id.rv_appList))

            adapter = AppManagerAdapter(appItems, requireActivity(),true)
            // Slot 3 exposes this adapter to the receiver, which notifies it after removing items.
            viewState.itemStates[3] = adapter

            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.adapter = adapter
            adapter.setListener(object : AppManagerAdapter.AppManagerAdapterListener{
                override fun byField(field: String) {
                }

                override fun onToolItemClicked(field: Int) {
                }

            })

        })


        viewState.checkedItemsState.observe(viewLifecycleOwner) {
            // Re-sort when one of the checked flags is set

            if (viewState.checkedItemsState.value?.get(5) == true) {
                // Both checks run on every emission; if flags 5 and 6 are both set, the second
                // sort runs last and its order stays.
                sortAppItems(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 71))
            }
            if (viewState.checkedItemsState.value?.get(6) == true) {
                sortAppItems(Base64Decoder.decodeWithKey(byteArrayOf(), 66))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val search = activity?.findViewById<EditText?>(R.id.search)
        val totalSize = activity?.findViewById<TextView?>(R.id.unInstall_btn_size)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container, false)



        return root
    }


    override fun onDestroy() {
        // Pairs with the single registration in onStart, which the isInitialized guard keeps to
        // one per fragment instance.
        requireContext().unregisterReceiver(itemReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Bound to viewLifecycleOwner, so the observation ends when the view is destroyed.
        viewState.labelState.observe(viewLifecycleOwner, searchFilter)

    }



    /**
     * Inner so it can reach the fragment's appItems, adapter and viewState.
     */
    inner class ItemRemovedReceiver : ActionReceiver() {
        inner class DataStringPredicate(private val dataString: String?) :
            java.util.function.Predicate<DownloadInfo> {
            override fun test(appItem: DownloadInfo): Boolean {
                // Matches an item when the intent's data string is the decoded prefix followed by
                // the item's title, so every item sharing that title is removed.
                return dataString == Base64Decoder.decodeWithKey(byteArrayOf(), 238) + appItem.title
            }
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            if (intent != null) {
                // Two actions are registered in onStart, but only an intent whose action equals
                // this decoded value changes the list; any other returns after super.onReceive.
                if (intent.action != null && intent.action == Base64Decoder.decodeWithKey(
                        byteArrayOf(),
                        190
                    )
                ) {
                    val dataString = intent.dataString
                    appItems.removeIf(DataStringPredicate(dataString))
                    // Throws if no dragView emission has created the adapter yet.
                    adapter.updateItems(appItems)
                    val adapter1: AppManagerAdapter? =
                        viewState.itemStates[3] as AppManagerAdapter?
                    adapter1?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Register the item removal receiver, once: onDestroy unregisters it
        if (::itemReceiver.isInitialized) return
        itemReceiver = ItemRemovedReceiver()
        val filter = IntentFilter()
        filter.addAction(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 250))
        filter.addAction(Base64Decoder.decodeWithKey(byteArrayOf(), 184))
        // Once a data scheme is added, the filter matches only intents whose data carries that
        // scheme.
        filter.addDataScheme(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 119))
        requireContext().registerReceiver(itemReceiver, filter)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Reorders the set in place but never touches the adapter, so the caller must push the set
     * afterwards, as refreshItems does; an empty set or an unmatched key leaves everything
     * unchanged.
     */
    fun sortItems(appItems: MutableSet<DownloadInfo>, sortBy: String) {
        if (appItems.isNotEmpty()) {
            when(sortBy){
                Base64Decoder.decodeWithKey(byteArrayOf(), 120) -> {
                    val sortedList =
                        appItems.sortedWith(FieldKeyAscComparator()).toMutableList()
                    appItems.clear()
                    appItems.addAll(sortedList)
                }
                ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 83) -> {
                    val sortedList =
                        appItems.sortedWith(ReverseKeyComparator<Any>()).toMutableList()
                    appItems.clear()
                    appItems.addAll(sortedList)
                }
            }
        }
    }


    /**
     * Like sortItems but with other keys and comparators, and it pushes the sorted set to the
     * adapter itself.
     */
    private fun sortAppItems(sortBy: String) {
        if (appItems.isNotEmpty()) {
            when(sortBy){
                ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 64) -> {
                    val sortedList = appItems.sortedWith(ByFieldComparator<Any>()).toMutableList()
                    appItems.clear()
                    appItems.addAll(sortedList)
                    adapter.updateItems(appItems)
                }
                ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 11) -> {
                    val sortedList =
                        appItems.sortedWith(FieldKeyDescComparator()).toMutableList()
                    appItems.clear()
                    appItems.addAll(sortedList)
                    adapter.updateItems(appItems)
                }

            }
        }
    }


    /**
     * Logs an event, shows the given set, and replaces the adapter's listener with one whose
     * callbacks do nothing.
     */
    fun refreshItems(items: MutableSet<DownloadInfo>) {
        EventLogger.logEvent(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 206))
        adapter.updateItems(items)
        adapter.setListener(object : AppManagerAdapter.AppManagerAdapterListener{
            override fun byField(field: String) {
            }

            override fun onToolItemClicked(field: Int) {
            }

        })
    }
}
