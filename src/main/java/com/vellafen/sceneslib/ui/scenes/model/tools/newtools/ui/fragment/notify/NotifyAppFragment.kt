/*
 * Shows a list of apps drawn from NotificationStore as a screen reachable by its route path.
 * initLayout starts a background reload of the store, sets up the title bar and list, and sends
 * store updates to the adapter; tapping an app opens NotifyContentActivity for it.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lib.base.ui.common.fragment.binding.BaseBindingFragment
import lib.scenes.app.R
import lib.scenes.app.databinding.NotifyFragmentAppBinding
import app.notify.adapter.NotifyAppAdapter
import app.notification.tracker.NotificationStore
import app.adapter.listener.setOnItemChildClickListener
import app.notify.dialog.AppItemClickListener

@Route(path = "/new_tools/notify/app")
class NotifyAppFragment : BaseBindingFragment() {
    val adapter by lazy { NotifyAppAdapter() }

    override fun initLayout() {
        // Refresh the stored app list in the background
        viewScope.launch(Dispatchers.IO) {
            // This call does not touch the adapter; its results reach the list only through the
            // appList observer set up below.
            NotificationStore.loadAppList()
        }
        val appBinding = binding as NotifyFragmentAppBinding
        appBinding.titleBar.setTitle(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 36))
        appBinding.titleBar.setBarColor(R.color.notify_color)
        // The first action closes the whole host activity, not only this fragment.
        appBinding.titleBar.setActions({ requireActivity().finish() }, { })
        appBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside run a bare adapter names the
            // RecyclerView's own property.
            adapter = this@NotifyAppFragment.adapter
        }
        adapter.setOnItemChildClickListener(AppItemClickListener(this))
        adapter.onItemClick = { mItemInfo ->
            startActivity(NotifyContentActivity::class.java) {
                // The tapped item travels as a Serializable extra, so its type must stay
                // serializable.
                putSerializable(EXTRA_NOTIFY_PACKAGE_INFO to mItemInfo)
            }
        }

        // The observer is tied to this fragment's lifecycle and replaces the adapter's data on
        // each update.
        NotificationStore.appList.observe(this) { items -> adapter.setData(items) }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return NotifyFragmentAppBinding.inflate(inflater, group, false)
    }

    companion object {
        const val defaultFlag = 0
    }
}
