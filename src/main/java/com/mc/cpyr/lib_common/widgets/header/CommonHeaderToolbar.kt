/*
 * Inflates a toolbar layout into this ConstraintLayout and sets it up from two XML attributes, a
 * background drawable and an integer theme. The theme decides whether the back item and the wallet
 * view are shown. Clicks on both are handed to listener objects built with this toolbar, and the
 * host supplies a ToolbarListener through the listener property. The embedded wallet view is
 * exposed so callers can push balance changes through setWalletBalance.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.common.lib.core.R
import app.common.lib.core.databinding.ProgressListBaseBinding
import ui.header.ToolbarBackListener
import ui.header.ToolbarCloseListener

class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ProgressListBaseBinding
    var listener: ToolbarListener? = null

    private var background: Drawable
    private var theme: Int

    val walletView: CommonUserWalletView
        get() {
            return binding.walletView
        }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.getContext()),
            R.layout.libcommon_view_toolbar,
            this,
            true
        )

        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        // Without the attribute the background is ColorDrawable(-1); -1 as an ARGB int is opaque
        // white.
        this.background =
            array.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(
                -1
            )
        this.theme = array.getInt(
            R.styleable.CommonHeaderToolbar_common_toolbar_theme,
            0
        )
        // Theme 0 hides the wallet, theme 2 hides the back item but shows the wallet, and 1 or any
        // other value shows both.
        binding.walletView.visibility = if (this.theme != 0) View.VISIBLE else View.GONE
        binding.drawItem.visibility = if (2 == this.theme) View.GONE else View.VISIBLE
        binding.container.background = this.background
        // The typed array must be recycled once both attributes are read and must not be used
        // after this call.
        array.recycle()

        binding.drawItem.setOnClickListener(ToolbarBackListener(this))
        binding.walletView.setOnClickListener(ToolbarCloseListener(this))
    }

    /**
     * Equivalent to assigning the public listener property; a later call replaces the earlier
     * listener.
     */
    fun setToolbarListener(toolbarListener: ToolbarListener) {
        this.listener = toolbarListener
    }

    fun setWalletBalance(f: Float) {
        binding?.walletView?.setUserGold(f)
    }

    interface ToolbarListener {
        fun onLeftClick()
        fun onWalletClick()
    }
}
