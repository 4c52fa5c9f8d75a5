/*
 * Shows a dialog that reports a money amount against a maximum. onActivityCreated reads both
 * floats from the fragment arguments, builds styled texts for the amount and the remaining sum,
 * labels the confirm button and passes both values to the progress view. The layout comes from
 * inflateBinding, and getDialogTheme and getBackgroundDrawable supply the size and background.
 * onStop cancels and clears the progress view's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.core.common.AppStatus
import app.debug.EventDispatcher
import com.framework.mvvm.base.core.util.AppHolder
import com.framework.mvvm.base.core.util.ScreenUtils
import app.ui.binding5.MoneyTaskDialogBindingBase
import com.mc.cpyr.lib_common.dialog.BaseBindingDialog
import com.mc.cpyr.lib_common.utils.startScaleAnimation
import com.security.strings.codec.impl.StringCipher
import java.util.Locale
import net.lib.ui.density.DensityUtils

/**
 * ARouter registers the dialog under this path so it can be created by path lookup.
 */
@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialog<MoneyTaskDialogBindingBase>() {

    /**
     * Stays 0 when no arguments are passed, and Bundle.getFloat also returns 0 for a missing key.
     */
    var money: Float = 0f
    var maxAmount: Float = 0f

    companion object {
        const val DEFAULT_ZERO = 0

        init {
            StringCipher.decodeWithKey(byteArrayOf(), 155)
            StringCipher.decodeWithKey(byteArrayOf(), 81)
            StringCipher.decodeWithKey(byteArrayOf(), 179)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            money = it.getFloat(StringCipher.decodeWithKey(byteArrayOf(), 47))
            maxAmount = it.getFloat(
                swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                    byteArrayOf(), 115)
            )
        }
        EventDispatcher.onError(StringCipher.decodeWithKey(byteArrayOf(), 134))
        // 设置数据
        val text = String.format(
            Locale.getDefault(),
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                byteArrayOf(), 128), money
        )
        // moneyText equals text, so indexOf below returns 0 and the spans cover the whole string;
        // for example, a 4-character text is styled over 0..4.
        val moneyText = text + ""
        val moneyColor = Color.parseColor(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 52))
        val moneySpan = SpannableString(moneyText)
        // A parsed value of 0 is fully transparent, so it skips styling and leaves plain text.
        if (moneyColor != 0) {
            val start = moneyText.indexOf(text)
            if (start >= 0) {
                // The size is 63dp because the second argument is true. 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not styled.
                moneySpan.setSpan(AbsoluteSizeSpan(63, true), start, start + text.length, 33)
                moneySpan.setSpan(ForegroundColorSpan(moneyColor), start, start + text.length, 33)
            }
        }
        binding.itemPosition.text = moneySpan
        // The remaining sum is clamped at zero: maxAmount 30 and money 12.5 give 17.5, while money
        // 35 gives 0.
        val surplus = String.format(
            Locale.getDefault(),
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                byteArrayOf(), 50),
            if (maxAmount >= money) maxAmount - money else 0f
        )
        // toInt truncates toward zero, so a maximum of 30.9 is shown as "30".
        val surplusNumber = maxAmount.toInt().toString()
        val surplusText = StringCipher.decodeWithKey(byteArrayOf(), 54) + surplus +
            StringCipher.decodeWithKey(byteArrayOf(), 204) + surplusNumber + '\u5143'
        val surplusColor = Color.parseColor(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
            byteArrayOf(), 48)
        )
        val keys = arrayOf(surplus, surplusNumber)
        val surplusSpan = SpannableString(surplusText)
        if (surplusColor != 0) {
            // Highlight each key in order; stop at the first one that is not found
            for (key in keys) {
                // Each key is searched from the start of the whole text, so each span covers the
                // first match of its key.
                val start = surplusText.indexOf(key)
                if (start < 0) {
                    break
                }
                surplusSpan.setSpan(ForegroundColorSpan(surplusColor), start, start + key.length, 33)
            }
        }
        binding.tvSurplus.text = surplusSpan
        var buttonText = StringCipher.decodeWithKey(byteArrayOf(), 157)
        // Outside vest mode, a second decoded prefix goes in front of the button label.
        if (!AppStatus.isVestMode()) {
            buttonText = StringCipher.decodeWithKey(byteArrayOf(), 222) + buttonText
        }
        binding.btnConfirm.text = buttonText
        // The listener receives this dialog instance, while the close icon below only dismisses.
        binding.btnConfirm.setOnClickListener(MoneyTaskClickListener(this))
        binding.ivClose.setOnClickListener { dialog?.dismiss() }
        startScaleAnimation(binding.btnConfirm, viewLifecycleOwner)
        // The amount is passed as a float, but the maximum is passed only as its truncated
        // integer, so 30.9 becomes 30.
        binding.cashProgress.setMMoney(money)
        binding.cashProgress.setMMax(maxAmount.toInt())
    }

    override fun onStop() {
        super.onStop()
        val progressLayout = binding.cashProgress
        // Cancelling and clearing the animator on each stop keeps it from running on a view that
        // is no longer shown.
        progressLayout.animator?.cancel()
        progressLayout.animator = null
    }

    /**
     * Dialog width: screen width minus 74dp.
     */
    override fun getDialogTheme(): Int =
        ScreenUtils.getScreenWidth() - DensityUtils.dp2px(AppHolder.baseAppComponent.context(), 74)

    /**
     * Color 0 is fully transparent, so only the inflated layout is visible.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(0)

    /**
     * Passing false returns the view without attaching it to viewGroup.
     */
    override fun inflateBinding(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?
    ): MoneyTaskDialogBindingBase =
        MoneyTaskDialogBindingBase.inflate(layoutInflater, viewGroup, false)

}
