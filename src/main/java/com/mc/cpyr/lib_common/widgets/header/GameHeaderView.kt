/*
 * A header bar that inflates its own layout into itself when built and offers setters that forward
 * an icon, backgrounds, text, one shared text color and click listeners to views in that layout.
 * Callers can use any setter right after construction, in any order.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.R
import app.ui.binding5.ImgCleanFragment
import closeButton.widget.ext.props.CloseableUtil
import layoutbind.util.BindingInflater

class GameHeaderView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(
    context, null, 0
) {
    /**
     * Attaching to this view happens here, during construction, so the binding's views exist
     * before any setter runs.
     */
    var binding : ImgCleanFragment = BindingInflater.inflate(LayoutInflater.from(getContext()), R.layout.libcommon_fragment_header, this, true);
    fun getView(): ViewGroup {
        return this
    }

    fun setIcon(@DrawableRes res: Int) {
        binding.icon.setImageResource(res)
    }

    fun setWithdrawClickListener(l: OnClickListener?) {
        binding.withdraw.setOnClickListener(l)
    }


    fun setImageBackground(@DrawableRes res: Int) {
        binding.drawPosition.setBackgroundResource(res)
    }

    /**
     * Takes a color value, not a resource id, unlike setImageBackground; both change drawPosition.
     */
    fun setImageBackgroundColor(@ColorInt res: Int) {
        CloseableUtil.setBackgroundColor(binding.drawPosition,res)
    }

    fun setGo2CornucopiaBackground(@DrawableRes res: Int) {
        binding.dismissing.setBackgroundResource(res)
    }
    /**
     * One color goes to all three text views at once.
     */
    fun setTxColor(@ColorInt res: Int) {
        binding.groupId.setTextColor(res)
        binding.commentListener.setTextColor(res)
        binding.colorText.setTextColor(res)
    }

    fun setGo2CornucopiaText(res: String) {
        binding.dismissing.setText(res)
    }

    fun setGo2CornucopiaClickListener(l: OnClickListener?) {
        binding.dismissing.setOnClickListener(l)
    }


    /**
     * Writes to commentListener, one of the views recolored by setTxColor.
     */
    fun setMoney(money: String) {

        binding.commentListener.setText(money)
    }


}
