/*
 * Shows a gold balance inside a rounded, tinted box and animates changes to it. The constructor
 * inflates the layout and hides the view when AppProxy.isStartAllowed() is true. It then reads a
 * colour string attribute and paints drawItem with a GradientDrawable whose fill, 16dp corner
 * radius and shape come from a ShapeSpec. The radius needs an Application for screen density, so
 * ContextHolder.application is filled by reflection when it is empty. setUserGold animates from
 * the number currently shown to the new value.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.debug.AppProxy
import app.common.lib.core.R
import app.common.lib.core.databinding.LibcommonViewUserWalletBinding
import ui.header.WalletBalanceUpdateListener
import app.ui.drawable.builder.ContextHolder
import app.ui.drawable.builder.ShapeSpec
import common.util.text.number.NumberParser

class CommonUserWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LibcommonViewUserWalletBinding
    private var walletColor: String

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.libcommon_view_user_wallet,
            this,
            true,
        )
        visibility = if (!AppProxy.isStartAllowed()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        // A default string is used when the layout does not set the colour attribute.
        walletColor = array.getString(R.styleable.CommonUserWalletView_common_wallet_color)
            ?: OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 208)

        val builder = ShapeSpec()
        builder.shape = 0
        builder.color = 0
        // The fill stays 0 (fully transparent) when the string is empty or Color.parseColor
        // rejects it; the thrown exception is only printed.
        if (walletColor.isNotEmpty()) {
            try {
                builder.color = Color.parseColor(walletColor.trim())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Without a registered Application, look it up through hidden framework APIs
        var app = ContextHolder.application
        // Tries ActivityThread.currentApplication, then AppGlobals.getInitialApplication; if both
        // fail the constructor throws IllegalStateException. A result found here is cached, so
        // later views skip reflection.
        if (app == null) {
            Log.w("DrawableBuilder", "reflectContext called")
            app = try {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                        .invoke(null) as Application
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                }
            }
            ContextHolder.application = app
        }
        // Converts 16dp to pixels, e.g. density 3.0 gives a 48px radius.
        builder.radius = 16.0f * app.resources.displayMetrics.density

        val drawable = GradientDrawable()
        drawable.setColor(builder.color)
        // A zero radius leaves the drawable's default square corners.
        if (builder.radius != 0.toFloat()) {
            drawable.cornerRadius = builder.radius
        }
        // Shape 0 is GradientDrawable.RECTANGLE.
        drawable.shape = builder.shape
        binding.drawItem.background = drawable

        array.recycle()
    }

    /**
     * Starts from the parsed text, or 0 when it isn't a number. A new animator is created on every
     * call, and WalletBalanceUpdateListener handles each frame.
     */
    fun setUserGold(f: Float) {
        val textView = binding.goldText
        val animator = ValueAnimator.ofFloat(
            NumberParser.parseFloatOrNull(textView.text.toString()) ?: 0.0f,
            f
        )
        // The count runs for 1000 ms.
        animator.duration = 1000
        animator.addUpdateListener(WalletBalanceUpdateListener(this))
        animator.start()
    }
}
