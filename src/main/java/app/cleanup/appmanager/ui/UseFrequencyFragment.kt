/*
 * Shows one app manager page whose list comes from the selected set in an activity-scoped
 * ViewState. onCreate must fetch that ViewState before onActivityCreated observes it. Each
 * selectedSetState emission rebuilds the adapter over the new set and registers it in itemStates
 * under key 1. Flags at keys 1 and 2 of checkedItemsState trigger sortItems, which reorders the
 * set in place and refreshes the adapter. On each resume the label state is observed by one
 * SearchFilterListener.
 */
package app.cleanup.appmanager.ui

import OOO0000.oOooo0oo.StringDecoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.viewmodel2.ViewState
import app.download.DownloadInfo
import app.codec.ByteDecoder
import app.prefs.PrefsStore

class UseFrequencyFragment : Fragment() {

    private lateinit var adapter: AppManagerAdapter
    private var appList: RecyclerView? = null

    lateinit var viewState: ViewState

    /**
     * Replaced on each selectedSetState emission; sortItems clears and refills this same set, so
     * its order only sticks if the set keeps insertion order.
     */
    private var items: MutableSet<DownloadInfo> = mutableSetOf()

    // One search filter for the page: observing it again on each resume adds nothing
    private val searchFilter = SearchFilterListener<Any?>(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewState.selectedSetState.observe(viewLifecycleOwner, Observer {
            // Reads the LiveData again rather than using the lambda argument; a null selected set
            // makes the !! throw.
            items = viewState.selectedSetState.value!!
            appList = view?.findViewById(R.id.rv_appList)
            adapter = AppManagerAdapter(items, requireActivity(), false)
            // Replaces any adapter stored under key 1 by an earlier emission, so the shared map
            // always points at the current one.
            viewState.itemStates[1] = adapter
            appList?.layoutManager = LinearLayoutManager(requireContext())
            appList?.adapter = adapter
            adapter.notifyDataSetChanged()

            adapter.setListener(object : AppManagerAdapter.OnItemCheckedListener {
                override fun onItemChecked(position: Int) {}
            })
        })

        viewState.checkedItemsState.observe(viewLifecycleOwner, Observer {
            // Both flags are checked on each change, so when keys 1 and 2 are both true the second
            // sort runs last and its order wins; a null map or missing key counts as false.
            if (viewState.checkedItemsState.value?.get(1) == true) {
                sortItems(StringDecoder.decode(byteArrayOf(), 102))
            }
            if (viewState.checkedItemsState.value?.get(2) == true) {
                sortItems(ByteDecoder.decode(byteArrayOf(), 159))
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity is required to provide these views.
        val searchView: EditText = activity?.findViewById<EditText>(R.id.search)!!
        // Each !! throws if the fragment is detached or the host lacks that view.
        val unInstallBtnSize: TextView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        val uninstallBtn: LinearLayout = activity?.findViewById<LinearLayout>(R.id.unInstall_btn)!!

        // Scoped to the activity, so every fragment in it gets the same ViewState; lateinit
        // requires this to run before onActivityCreated.
        viewState = ViewModelProvider(requireActivity()).get(
            ViewState::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_use_frequency,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // viewLifecycleOwner removes this observer when the view is destroyed.
        viewState.labelState.observe(
            viewLifecycleOwner,
            searchFilter
        )
    }

    // The list update under the name that SearchFilterListener uses.
    fun updateItems(items: MutableSet<DownloadInfo>) = applyItems(items)

    /**
     * adapter is lateinit, so calling this before the first selectedSetState emission throws.
     */
    private fun applyItems(items: MutableSet<DownloadInfo>) {
        PrefsStore.saveToken(StringDecoder.decode(byteArrayOf(), 206))
        adapter.updateItems(items)
        // Each update installs a fresh listener that ignores checked positions.
        adapter.setListener(object : AppManagerAdapter.OnItemCheckedListener {
            override fun onItemChecked(position: Int) {}
        })
    }

    /**
     * Sorts a copy, clears the set, re-adds the sorted entries, then tells the adapter all rows
     * changed.
     */
    private fun sortItems(sortType: String) {
        // An empty set returns before any comparator runs.
        if (items.isNullOrEmpty())
            return
        // A sortType equal to neither decoded value leaves the list unchanged.
        when (sortType) {
            StringDecoder.decode(byteArrayOf(), 175) -> {
                val sortedItems = items.sortedWith(ByNameComparator<String>()).toMutableList()
                // Clearing before addAll makes iteration follow the sorted list instead of the old
                // order.
                items.clear()
                items.addAll(sortedItems)
                adapter.notifyDataSetChanged()
            }
            StringDecoder.decode(byteArrayOf(), 96) -> {
                val sortedItems =
                    items.sortedWith(ReverseNameComparator<Any>()).toMutableList()
                items.clear()
                items.addAll(sortedItems)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Nothing beyond the default teardown; observers bound to viewLifecycleOwner are removed by
     * the lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
