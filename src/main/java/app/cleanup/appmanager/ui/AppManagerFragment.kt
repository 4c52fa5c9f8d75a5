/*
 * Reads the installed packages into one insertion-ordered set, sorts that set in place, posts it
 * to the activity-scoped ViewState and shows it through an AppManagerAdapter. Because the list and
 * selectedSetState hold the same set object, the order sortSet leaves is the order both see.
 * onCreate must run first, since the view setup writes to viewModel.
 */
package app.cleanup.appmanager.ui

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.download.DownloadInfo
import app.viewmodel2.ViewState
import com.vellafen.module.cleanup.ui.appManager.widget.AppManagerLoadingDialog
import swipeBackLayout.ByteDecoder

/**
 * The app manager's first page: the user's installed apps (system apps and this app left out), ordered by
 * size. It loads them into the shared ViewState, where the install-time page reads them too, and shows
 * AppManagerLoadingDialog while it reads them.
 */
class AppManagerFragment : Fragment() {

    lateinit var viewModel: ViewState
    private lateinit var adapter: AppManagerAdapter
    private var appList: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than the fragment, so this page and AppManagerAdapter,
        // which asks the same activity's provider, share one instance.
        viewModel = ViewModelProvider(requireActivity()).get(ViewState::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.cleanup_item_app_manager_page_install_time, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appList = view.findViewById(R.id.rv_appList)
        appList?.layoutManager = LinearLayoutManager(requireContext())
        val loading = AppManagerLoadingDialog(requireActivity())
        loading.show()
        val apps = loadInstalledApps()
        // This is the same decode call as sortSet's first branch, so the two must be kept in step
        // if either changes.
        sortSet(apps, ByteDecoder.StringDecoder.decodeString(ByteArray(0), 94))
        // postValue hands the set over later on the main thread; it is the object just sorted in
        // place, so observers get the sorted order.
        viewModel.selectedSetState.postValue(apps)
        setAdapterItems(apps)
        loading.dismiss()
        // Tied to viewLifecycleOwner, so the observer is dropped with the view; SceneRecord writes
        // the trimmed search text into labelState.
        viewModel.labelState.observe(viewLifecycleOwner, FilterWithDefaultListener<Any?>(this))
    }

    /** The installed apps that the user can uninstall, with their package name, label, icon, APK and install time. */
    private fun loadInstalledApps(): MutableSet<DownloadInfo> {
        val context = requireContext()
        val pm = context.packageManager
        // Insertion order is kept, so the order that sortSet writes back holds.
        val apps = LinkedHashSet<DownloadInfo>()
        for (info in pm.getInstalledPackages(0)) {
            val appInfo = info.applicationInfo ?: continue
            // Leaves out this app and any package flagged as a system app.
            if (info.packageName == context.packageName || (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) continue
            // title holds the package name, which the adapter uses as the selection key and in the
            // uninstall URI; url holds the label shown as the name; totalBytes holds the first
            // install time.
            apps.add(
                DownloadInfo(
                    title = info.packageName,
                    url = appInfo.loadLabel(pm).toString(),
                    icon = appInfo.loadIcon(pm),
                    mimeType = info.versionName ?: "",
                    downloadedBytes = info.lastUpdateTime,
                    totalBytes = info.firstInstallTime,
                    createdAt = info.lastUpdateTime,
                    filePath = appInfo.sourceDir ?: "",
                    finished = true,
                    checksum = null
                )
            )
        }
        return apps
    }

    /** Orders the apps by APK size: largest first, or smallest first. */
    fun sortSet(items: MutableSet<DownloadInfo>, sortBy: String) {
        if (items.isEmpty()) return
        val sorted = when (sortBy) {
            ByteDecoder.StringDecoder.decodeString(ByteArray(0), 94) -> items.sortedWith(ReverseOrderComparator<Any>())
            else -> items.sortedWith(NameComparator<Any>())
        }
        // sortedWith has already copied the items into a new list, so clearing and refilling
        // reorders the caller's set in place.
        items.clear()
        items.addAll(sorted)
    }

    /** Shows [items] in the list. */
    fun setAdapterItems(items: MutableSet<DownloadInfo>) {
        // The first call builds the adapter with showInstallTime false, so rows show APK sizes;
        // later calls only swap its items.
        if (!::adapter.isInitialized) {
            adapter = AppManagerAdapter(items, requireActivity(), false)
            viewModel.itemStates[2] = adapter
            // If the view is not created yet, appList is null and the adapter stays unattached.
            appList?.adapter = adapter
        } else {
            adapter.updateItems(items)
        }
        adapter.notifyDataSetChanged()
    }
}
