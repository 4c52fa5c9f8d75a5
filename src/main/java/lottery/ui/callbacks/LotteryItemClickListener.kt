/*
 * Handles clicks on the small red packet button in a lottery list: it fires a per-position toast
 * helper for the first three positions, marks the item unavailable in both the fragment's list and
 * the view model's config awards, refreshes that row, spins to the item's type with the win
 * action, and then asks the view model to refresh config.
 */
package lottery.ui.callbacks

import android.view.View
import app.kv.ToastHelper
import app.main.ui.common.reward.action.AdPlaceholder
import app.main.ui.lottery.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import oOoOo0O0.OOO0000.o00o00o.o00o00o.o00o00o.o0OoO00o.o00o00o

/**
 * 抽奖项点击事件处理器
 */
class LotteryItemClickListener(
    val fragment: LotteryFragment
) : o00o00o {

    override fun o0OoO00o(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // Clicks on any other view id are ignored.
        when (view.id) {
            R.id.lottery_small_red_packet_btn -> {
                when (position) {
                    0 -> ToastHelper.onFirstRedPacketClick()
                    1 -> ToastHelper.onSecondRedPacketClick()
                    2 -> ToastHelper.onThirdRedPacketClick()
                }
                fragment.getItems()[position].isAvailable = false
                adapter.notifyItemChanged(position)
                fragment.spinTo(fragment.getItems()[position].type, AdPlaceholder.getInstance().getWinAction())
                val configRepo = fragment.getViewModel().configData.value
                configRepo?.awards?.let { list ->
                    list[position].isAvailable = false
                }
                fragment.getViewModel().refreshConfig()
            }
        }
    }
}
