/*
 * Shows a reward dialog whose values come from fragment arguments read in onActivityCreated. A
 * zero amount shows a fixed message; any other amount is formatted and enlarged and highlighted
 * inside a longer message. The money value drives both a timed animation on moneyText and the
 * itemPosition view, whose counting onStop halts. The width comes from the screen size, and the
 * window background is transparent.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.component.di.core.holder.AppRegistry
import app.base.component.di.core.holder.ScreenUtil
import app.anim.AnimHelper
import app.common.lib.core.binding.ImageFileStorage
import app.award.success.dialog.BaseBindingDialogFragment
import app.ui.dialog.listener.RedPacketCancelListener
import app.ui.dialog.listener.RedPacketDismissListener
import app.ui.dialog.listener.RedPacketLiveDataObserver
import app.common.lib.core.money.format.AdPlaceholder
import app.animation.state.AnimationController
import app.text.decode.cipher.bytes.StringDecoder
import app.util.text.TextHelpers
import com.alibaba.android.arouter.facade.annotation.Route
import util.screen.size.convert.DensityUtil

/**
 * ARouter registers this dialog under the path, so callers can open it by that string instead of
 * the class.
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialogFragment() {

    companion object {
        const val ZERO_VALUE: Int = 0

        init {
            StringDecoder.decode(byteArrayOf(), 89)
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 102)
            StringDecoder.decode(byteArrayOf(), 113)
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 252)
        }
    }

    /**
     * These three fields stay 0 until onActivityCreated, and stay 0 if arguments are null or a key
     * is missing, since Bundle getters return 0 by default.
     */
    private var amount: Float = 0f
    private var money: Float = 0f
    private var maxCount: Int = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.apply {
            this@RedPacketDialog.amount = getFloat(StringDecoder.decode(byteArrayOf(), 18))
            this@RedPacketDialog.money = getFloat(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 14))
            this@RedPacketDialog.maxCount = getInt(StringDecoder.decode(byteArrayOf(), 194))
        }

        // Exact float comparison: only an amount of exactly 0f, including a missing argument,
        // takes the fixed-text branch.
        if (amount == 0f) {
            (binding as ImageFileStorage).drawPosition.text = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 59)
        } else {
            val amountStr = AdPlaceholder.instance.format(amount)
            val text = TextHelpers.appendDecodedWith(byteArrayOf(), 96, StringBuilder(), amountStr)
            val highlightColor = Color.parseColor(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 197))
            val spannable = SpannableString(text)
            // Enlarge and highlight the amount inside the message
            if (highlightColor != 0) {
                // Spans go on the first match only; if the built text lacks amountStr, the message
                // shows unstyled.
                val start = text.indexOf(amountStr)
                if (start >= 0) {
                    // The true flag makes 15 a dp size, so the amount scales with screen density.
                    spannable.setSpan(AbsoluteSizeSpan(15, true), start, start + amountStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(BackgroundColorSpan(highlightColor), start, start + amountStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            (binding as ImageFileStorage).drawPosition.text = spannable
        }

        // The animation is tied to viewLifecycleOwner, not the fragment, and runs 1000 ms on
        // moneyText with money as its last argument.
        AnimationController(viewLifecycleOwner, RedPacketLiveDataObserver(this))
            .start((binding as ImageFileStorage).moneyText, 1000L, 66.01f, money)
        (binding as ImageFileStorage).commentListener.text = TextHelpers.appendDecoded(
            byteArrayOf(), 46, StringBuilder().append('满').append(maxCount)
        )

        (binding as ImageFileStorage).drawItem.text = StringDecoder.decode(byteArrayOf(), 188)
        (binding as ImageFileStorage).drawItem.setOnClickListener(RedPacketDismissListener(this))
        (binding as ImageFileStorage).dismissing.setOnClickListener(RedPacketCancelListener(this))
        // The scale animation is started after drawItem gets its text and click listener.
        AnimHelper.startScaleAnim((binding as ImageFileStorage).drawItem, this)
        (binding as ImageFileStorage).itemPosition.apply {
            this.setMMoney(money)
            this.setMMax(maxCount)
        }
    }

    /**
     * Stops itemPosition's counting whenever the dialog leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        (binding as ImageFileStorage).itemPosition.stopCount()
    }

    /**
     * Returns screen width minus 74 dp in pixels: at 1080 px wide and density 3, 1080 - 222 = 858.
     */
    override val dialogTheme: Int
        get() = ScreenUtil.getScreenWidth() - DensityUtil.dp2px(AppRegistry.baseAppComponent.context(), 74)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false leaves attaching the view to the fragment machinery.
        return ImageFileStorage.inflate(inflater, container, false)
    }

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
