/*
 * Balance display: two text views share one colour from the tv_color attribute. setGoldNum
 * animates the shown balance from its current value and then updates the stored balance. The
 * animation needs a lifecycle owner on the view tree; without one the text is not animated, but
 * the balance is still updated.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.base.core.support.kit.log.AppLogger
import app.lib.common.core.R
import app.animation.state.AnimationController
import app.lib.common.core.settings.precision.PrecisionHolder
import app.widget3.BalanceObserveLambda

/**
 *  余额显示
 */
class MySelfGoldView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Creates a logger on each access instead of caching one.
     */
    private val log: AppLogger.Logger get() = AppLogger.forTag(MySelfGoldView::class.java.simpleName)

    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView

    var color: Int = 0

    init {
        val contentView = View.inflate(context, R.layout.libcommon_view_myself_gold, this)
        myselfTitle = contentView.findViewById(R.id.myself_tv)
        myselfGold = contentView.findViewById(R.id.myself_gold_tv)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView)
        // Defaults to 0, a fully transparent colour, when tv_color is not set.
        color = ta.getColor(R.styleable.MySelfGoldView_tv_color, 0)
        ta.recycle()
        myselfTitle.setTextColor(color)
        myselfGold.setTextColor(color)
    }

    fun setGoldNum(gold: Float) {
        // Returns null when no lifecycle owner is set on the view tree, e.g. before the view is
        // attached.
        val owner = findViewTreeLifecycleOwner()
        if (owner != null) {
            val listener = BalanceObserveLambda(owner, this, gold)
            val controller: AnimationController = AnimationController(owner, listener)
            // Read before updateBalance below, so the text animates from the old value to the old
            // value plus gold, e.g. 100 to 125 for a gold of 25.
            val balance = PrecisionHolder.precision().balance()
            controller.animate(myselfGold, 1000, balance, balance + gold)
        }
        // Runs whether or not an animation was started.
        PrecisionHolder.precision().updateBalance(gold)
    }

}
