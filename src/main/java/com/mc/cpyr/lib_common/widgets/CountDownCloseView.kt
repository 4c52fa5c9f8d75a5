/*
 * Close button that stays disabled while a countdown runs. On construction it inflates the
 * text-and-icon layout, reads the count from XML (default 3), disables itself and starts a
 * CloseCountDownTimer with one-second ticks. The timer is built only once, in init, so a later
 * change to countdownTime does not change its total length.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.base.core.support.kit.log.AppLogger
import app.codec.base64.Base64Decoder
import app.lib.common.core.R
import app.widget3.CloseCountDownTimer

/**
 *  带倒计时的关闭按钮，初始为不可用状态
 */
class CountDownCloseView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Creates a logger on each access instead of caching one.
     */
    private val log: AppLogger.Logger get() = AppLogger.forTag(Base64Decoder.decode(byteArrayOf(), 99))

    private var countDownTime: Int = 3
    private val timeText: AppCompatTextView
    private val closeIcon: AppCompatImageView

    // The count and the views, under the names that CloseCountDownTimer reads and sets.
    var countdownTime: Int
        get() = countDownTime
        set(value) { countDownTime = value }
    val countdownTimeIv: AppCompatTextView get() = timeText
    val countdownCloseIv: AppCompatImageView get() = closeIcon

    private val timer: CountDownTimer

    init {
        val contentView = View.inflate(context, R.layout.libcommmon_view_count_down_close, this)
        timeText = contentView.findViewById(R.id.withdrawViewCloseTimeTv)
        closeIcon = contentView.findViewById(R.id.withdrawViewCloseIv)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView)
        countDownTime = ta.getInteger(R.styleable.CountDownCloseView_count_down_time, 3)
        ta.recycle()
        // Set before the timer starts, so the view is never enabled while the countdown runs.
        isEnabled = false
        // Total length in milliseconds with 1000 ms ticks, e.g. a count of 5 gives 5000 ms.
        timer = CloseCountDownTimer(this, countDownTime * 1000L, 1000)
        timer.start()
    }

    companion object {
        /**
         * Gives code outside the class access to the private logger.
         */
        fun getLogOf(view: CountDownCloseView): AppLogger.Logger = view.log
    }
}
