/*
 * Binds each lottery award to a list row: a title whose count part is colored by the award's
 * state, a button whose background, text and enablement follow that state, and an icon chosen by
 * type. The adapter works on a mutable copy of the given list and registers the button for child
 * clicks, so taps on it reach the adapter's child-click listener.
 */
package module.lottery.listener.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lottery.data.LotteryConfig
import module.R

open class LotteryAwardAdapter(list: List<LotteryConfig.LotteryAward>)
  : BaseQuickAdapter<LotteryConfig.LotteryAward, BaseViewHolder>(R.layout.lottery_layout_lottery_award, list.toMutableList()) {
  init {
    addChildClickViewIds(R.id.lottery_small_red_packet_btn)
  }

  override fun convert(helper: BaseViewHolder, item: LotteryConfig.LotteryAward) {
    val remaining = item.remaining
    val total = item.total
    // The title is the type, decoded text, then remaining/total; for example type 1 with 3 of 5
    // left ends in "3/5".
    val message = "${item.type}${OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 173)}$remaining/$total"
    val ssb = SpannableString(message)

    // Everything after the first match of the decoded text is colored: lottery_item_color when
    // remaining equals total, black_999999 otherwise; with no match indexOf gives -1, so the span
    // starts at 0.
    if (remaining == total) {
      val numberIndex = message.indexOf(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 130), 0, false)
      ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.lottery_item_color)), numberIndex + 1, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
      val numberIndex = message.indexOf(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 52), 0, false)
      ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_999999)), numberIndex + 1, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    helper.setText(R.id.lottery_small_red_packet_title, ssb)
    val btnId = R.id.lottery_small_red_packet_btn
    // Available wins first; if not available, equal counts get the disabled background, and any
    // other count keeps the normal background but stays disabled.
    if (item.available) {  //可以摇
      helper.setBackgroundResource(btnId, R.drawable.lottery_list_btn_bg).setText(btnId, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 204)).setEnabled(btnId, true)
    } else if (remaining == total) {
      helper.setBackgroundResource(btnId, R.drawable.lottery_list_btn_dis_bg).setText(btnId, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 47)).setEnabled(btnId, false)
    } else {
      helper.setBackgroundResource(btnId, R.drawable.lottery_list_btn_bg).setText(btnId, oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 25)).setEnabled(btnId, false)
    }

    // Only type 1 gets the small icon; every other type gets the big one.
    if (item.type == 1) {
      helper.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_small_red_packet_icon)
    } else {
      helper.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_big_red_packet_icon)
    }
    // The subtitle puts total between two pieces of decoded text.
    helper.setText(R.id.lottery_small_red_packet_sub_title, "${OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 171)}${total}${OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 15)}")
  }
}
