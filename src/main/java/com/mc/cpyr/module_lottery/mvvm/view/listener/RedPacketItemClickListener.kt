/*
 * Handles taps on the small red packet button in a LotteryView's item list. It shows a toast
 * chosen by position, marks that stage item unavailable, redraws the row and forwards the index to
 * the view's listener.
 */
package com.mc.cpyr.module_lottery.mvvm.view.listener

import android.view.View
import app.kv.ToastHelper
import app.module.feature.lottery.R
import app.ui.recycler.adapter.base.listener.ItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView

class RedPacketItemClickListener(val lotteryView: LotteryView) :
    ItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            // Positions outside 0–2 show no toast but are still marked and forwarded.
            when (position) {
                1 -> ToastHelper.showFirstToast()
                0 -> ToastHelper.showSecondToast()
                2 -> ToastHelper.showFifthToast()
            }
            val data = lotteryView.stageItemData[position]
            data.available = false
            adapter.notifyItemChanged(position)
            // This runs after the row redraw, and a null itemClickListener just skips forwarding.
            lotteryView.itemClickListener?.onIndexSelected(position)
        }
    }

}
