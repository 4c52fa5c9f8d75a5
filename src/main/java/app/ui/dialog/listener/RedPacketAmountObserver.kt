/*
 * Observes AnimationStatus values for the red packet dialog reached through
 * RedPacketLiveDataObserver. On update statuses it rewrites the amount text as the status name
 * followed by 元, with the name enlarged and coloured.
 */
package app.ui.dialog.listener

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.Observer
import app.common.lib.core.reward.state.AnimationStatus
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers

class RedPacketAmountObserver<T>(val dialog: RedPacketLiveDataObserver) : Observer<AnimationStatus> {
    override fun onChanged(status: AnimationStatus) {
        if (status.isUpdate()) {
            val redPacketDialog = dialog.dialog
            val amountText = redPacketDialog.getBinding().amountText
            val text = TextHelpers.appendStrChar(StringBuilder(), status.name, '元')
            val amount = status.name
            val color = Color.parseColor(Base64Decoder.decodeWithKey(byteArrayOf(), 231))
            val spannable = SpannableString(text)
            // Enlarges and colours the amount inside the text
            if (amount != null && color != 0) {
                // If the text does not contain the amount, start is -1 and the text is shown
                // unstyled. For an amount "1.5" in "1.5元", start is 0 and end is 3, so only the
                // number is styled.
                val start = text.indexOf(amount)
                if (start >= 0) {
                    val end = amount.length + start
                    // The size 53 is in dip because the second argument is true, and flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
                    spannable.setSpan(AbsoluteSizeSpan(53, true), start, end, 33)
                    TextHelpers.setColorSpan(color, spannable, start, amount.length + start, 33)
                    amount.length
                }
            }
            amountText.text = spannable
        }
    }
}
