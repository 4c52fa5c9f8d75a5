/*
 * A floating money badge that inflates its layout, keeps references to its text and background
 * views, and starts an endless animator on itself as soon as it is built. Taps and countdown
 * completions go to a SuspenseClickListener subclass, which forwards money and positionTag to
 * OnMoneyClickListener with isClick telling the two apart. As a FlyAnimUtil.DrawableProvider it
 * exposes the background image's drawable.
 */
package com.mc.cpyr.lib_common.widgets.suspense

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.anim.fly.FlyAnimUtil
import app.codec.StringDecoder
import app.res.LayoutIds
import app.res.ViewIds
import app.util.text.setTextColorKeywords
import codec.text.TextDecoder

class SuspenseMoneyView(context: Context) : ConstraintLayout(context, null, 0), FlyAnimUtil.DrawableProvider {

    var listener: OnMoneyClickListener? = null

    /**
     * The initializer writes the backing field directly, so moneyText is only updated on later
     * assignments.
     */
    var money: String = TextDecoder.decode(byteArrayOf(), 239)
        set(value) {
            field = value
            moneyText.text = value
        }
    /**
     * Passed back unchanged in every onMoneyClick call.
     */
    var positionTag = ""
    val moneyText: AppCompatTextView
    val backgroundView: AppCompatImageView
    val countDownText: AppCompatTextView

    /**
     * Returns null if the background view has no drawable.
     */
    override fun getDrawable(): Drawable? {

        return backgroundView.drawable
    }

    /**
     * The text is a decoded prefix followed by the number, and the number's string is the keyword
     * to color. The countdown group's visibility is not changed here.
     */
    fun setCountDownGroup(time: Int) {

        countDownText.setTextColorKeywords(
            StringDecoder.decode(byteArrayOf(), 249) + time, arrayOf("$time"),
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 165))
        )
    }

    var translationYAnim: ObjectAnimator? = null

    init {

        // Inflating with this as root attaches the layout, so the findViewById calls search this
        // view.
        inflate(context, LayoutIds.libcommon_view_cornucopia_suspense_money, this).run {

            moneyText = findViewById(ViewIds.viewMoneyTv)
            backgroundView = findViewById(ViewIds.viewMoneyBg)
            val countDownGroup: Group = findViewById(ViewIds.viewMoneyCountDownGroup)
            countDownText = findViewById(ViewIds.viewMoneyCountDownTv)
            // The values run -8, 8, -8, so each cycle ends where it began and RESTART repeats
            // without a jump.
            translationYAnim = ObjectAnimator.ofFloat(this, StringDecoder.decode(byteArrayOf(), 30), -8f, 8f, -8f).apply {
                duration = 1500 //动画时长
                repeatCount = ObjectAnimator.INFINITE //重复次数
                repeatMode = ObjectAnimator.RESTART //从头重复
                interpolator = AccelerateDecelerateInterpolator()
                startDelay = (0..1000L).random() //随机延迟
                start()
            }
        }

        setOnClickListener(SuspenseClickListener())
    }

    private inner class SuspenseClickListener : ui.suspense.SuspenseClickListener() {

        override fun onClickEvent(v: View) {
            // Passes true because this is a user click.
            listener?.onMoneyClick(v, money, positionTag, true)
        }

        override fun onCountDownFinish(v: View) {
            // Passes false so listeners can tell a countdown finish from a tap.
            listener?.onMoneyClick(v, money, positionTag, false)
        }

        override fun onPassEvent(v: View) {

        }
    }

    interface OnMoneyClickListener {

        fun onMoneyClick(
            v: View,
            money: String,
            positionTag: String,
            isClick: Boolean,
        )
    }
}
