/*
 * Extends the award list adapter with a settable listener for clicks on row children, handing each
 * click on with the adapter, the view and the position.
 */
package com.mc.cpyr.module_lottery.mvvm.view.adapter

import app.ui.recycler.adapter.base.listener.ItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lottery.data.LotteryConfig
import module.lottery.listener.adapter.LotteryAwardAdapter

/** The dial's prize list: the award rows, with a listener for their buttons. */
class StageAdapter(list: List<LotteryConfig.LotteryAward>) : LotteryAwardAdapter(list) {

    var itemChildClickListener: ItemChildClickListener? = null
        set(value) {
            field = value
            // Each set installs a fresh wrapper; setting null leaves a wrapper that does nothing.
            @Suppress("UNCHECKED_CAST")
            setOnItemChildClickListener { adapter, view, position ->
                value?.onItemChildClick(adapter as BaseQuickAdapter<Any, BaseViewHolder>, view, position)
            }
        }
}
