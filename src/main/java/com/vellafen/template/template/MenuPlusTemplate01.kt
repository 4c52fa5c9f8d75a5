/*
 * A menu view on the cleanup_menu_plus_template_01 layout that shows UpdateInfo entries in a
 * vertical list below a title. binding is set only by reading contentView, so that read has to
 * precede any use of recyclerView or titleView. createAdapter pairs UpdateInfo with one presenter
 * and sends clicks to the landing scene registered for the item's type.
 */
package com.vellafen.template.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.base.BaseRecyclerAdapter
import app.config.model.UpdateInfo
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.scenes.base.Landing
import com.vellafen.template.R
import com.vellafen.template.abs.AbsMenuView
import app.ui.cleanup.CleanupMenuItemHolder
import com.vellafen.template.databinding.CleanupMenuPlusTemplate01Binding

class MenuPlusTemplate01(context: Context) : AbsMenuView(context) {

    lateinit var binding: CleanupMenuPlusTemplate01Binding

    override val recyclerView: androidx.recyclerview.widget.RecyclerView get() {
        // Reading this adds the decoration from getItemDecoration, when there is one, and installs
        // a LinearLayoutManager each time.
        return binding.recyclerView.apply {
            this@MenuPlusTemplate01.getItemDecoration()?.let {
                addItemDecoration(it)
            }
            layoutManager = LinearLayoutManager(context)
        }
    }

    override val titleView: TextView get() {
        return binding.titleView
    }

    override val contentView: View get() {
        // A new layout with no parent is inflated on every read, and it replaces binding.
        binding =
            DataBindingUtil.inflate<CleanupMenuPlusTemplate01Binding>(
                LayoutInflater.from(context),
                R.layout.cleanup_menu_plus_template_01,
                null,
                false
            )
        return binding.root
    }


    override fun createAdapter(): MultiTypeAdapter {
        val sortAdapter = MultiTypeAdapter()
        // A presenter set earlier is reused; otherwise a CleanupMenuItemHolder is created here.
        if (presenter == null) {
            presenter = CleanupMenuItemHolder()
        }
        val presenterModule = UpdateInfo::class
        val presenterAdapter = presenter!!
        presenterAdapter.onItemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<UpdateInfo> {
            override fun onItemClick(view: View, position: Int, item: UpdateInfo) {
                // A type with no registered landing opens nothing, but the cache handling below
                // still runs.
                val landing: Landing? = ScenesManager.getInstance().getLanding(item.type)
                if (landing != null) {
                    landing.show(context)
                }
                if (item.isFromCache) {
                    item.isFromCache = false
                    recordRecommend(item.type)
                    sortAdapter.notifyItemChanged(position)
                }
            }
        }
        sortAdapter.register(presenterModule, presenterAdapter)
        return sortAdapter
    }
}
