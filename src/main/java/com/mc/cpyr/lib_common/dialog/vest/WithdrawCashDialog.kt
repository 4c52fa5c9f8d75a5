/*
 * Shows a withdrawal dialog, reached through the route below, that reads a balance and an amount
 * from its fragment arguments and fills the bound layout from them. All setup happens in
 * onActivityCreated, after the base class has run. The hint text gets the whole-number amount
 * enlarged and colored. The verify text gets a prefix plus the app's label. The action button's
 * text depends on whether the balance covers the amount. Clicks are handed to separate listener
 * classes that receive this dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.shared.runtime.common.util.DisplayUtils
import app.base.shared.runtime.common.util.baseAppComponent
import app.debug.EventDispatcher
import app.module.common.lib.databinding.GridViewImpl
import com.mc.cpyr.lib_common.dialog.BaseBindingDialog as BaseBindingDialogFragment
import app.ui.dialog.listener.WithdrawCashDismissListener
import app.ui.dialog.listener.WithdrawCopyListener
import app.module.common.lib.ext.animateView
import app.util.codec.core.impl.TextDecoder
import app.util.text.TextHelpers
import com.alibaba.android.arouter.facade.annotation.Route
import device.metrics.core.convert.DensityUtils
import support.codec.StringDecoder

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseBindingDialogFragment<GridViewImpl>() {

    /**
     * Both values stay zero when there are no arguments, so with no arguments the balance >=
     * amount branch is taken.
     */
    private var balance: Float = 0f
    private var amount: Float = 0f

    /**
     * Returns a pixel count: the screen height less 74 dp converted to pixels for the app
     * context's density.
     */
    override fun getDialogTheme(): Int =
        DisplayUtils.screenHeight() - DensityUtils.dp2px(baseAppComponent.context(), 74)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.onError(TextDecoder.decode(byteArrayOf(), 102))
        arguments?.let {
            balance = it.getFloat(StringDecoder.decode(byteArrayOf(), 198))
            amount = it.getFloat(TextDecoder.decode(byteArrayOf(), 173))
        }

        // toInt truncates toward zero, so an amount of 12.9 is shown as 12.
        val targetText = amount.toInt().toString()
        val builder = StringBuilder()
        TextHelpers.appendDecoded(byteArrayOf(), 242, builder, targetText)
        val origin = TextHelpers.appendAndBuild(byteArrayOf(), 172, builder)

        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 26))
        val spannable = SpannableString(origin)
        targetText?.let { target ->
            if (color != 0) {
                // Only the first occurrence of the amount text is styled, at 63 dp with the parsed
                // color. If the text is not found, no span is set and the plain text is shown.
                origin.indexOf(target).takeIf { it >= 0 }?.let { index ->
                    spannable.setSpan(
                        AbsoluteSizeSpan(
                            63,
                            true
                        ), index, index + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    TextHelpers.setForegroundColor(
                        color, spannable, index, index + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    target.length
                }
            }
        }
        binding.drawHint.text = spannable


        val message = StringBuilder(
            StringDecoder.decode(
                byteArrayOf(),
                114
            )
        )
            .append(
                try {
                    // The name comes from the application's labelRes. Any exception here is
                    // printed and replaced by an empty string, so the dialog still shows.
                    baseAppComponent.context().packageManager.getPackageInfo(
                        baseAppComponent.context().packageName,
                        0
                    ).applicationInfo.labelRes.let { baseAppComponent.context().resources.getString(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            )

        binding.verify.text = TextHelpers.appendAndToString(byteArrayOf(), 52, message)

        // Equal values count as enough, so a balance of 5.0 with an amount of 5.0 takes the first
        // text.
        if (balance >= amount) {
            binding.drawItem.text = TextDecoder.decode(byteArrayOf(), 171)
        } else {
            binding.drawItem.text = StringDecoder.decode(byteArrayOf(), 127)
        }
        binding.drawItem.animateView(this)
        binding.drawItem.setOnClickListener(WithdrawCopyListener(this))
        binding.dismissing.setOnClickListener(WithdrawCashDismissListener(this))
        // The progress view gets the raw float balance but a truncated integer maximum.
        binding.drawPosition.setMMoney(balance)
        binding.drawPosition.setMMax(amount.toInt())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): GridViewImpl = GridViewImpl.inflate(inflater, parent, false)

    /**
     * A transparent window background leaves only the layout's own drawing visible.
     */
    override fun getBackgroundDrawable(): Drawable? = ColorDrawable(Color.TRANSPARENT)

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 172)
            TextDecoder.decode(byteArrayOf(), 31)
            StringDecoder.decode(byteArrayOf(), 197)
        }
    }

}
