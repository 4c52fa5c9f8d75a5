/*
 * Amount progress card: it inflates a data-binding layout, binds itself to it, and exposes
 * observable fields for the layout to read. Setting mMoney publishes the amount's whole-number
 * part to mProgress and replays a one-second decelerating count from 0 to it through
 * ProgressAnimListener. Setting mMax formats the remainder, mMax minus mMoney, into sMAX, so
 * mMoney must be set first for that remainder to be current. mMode comes from the mode XML
 * attribute.
 */
package com.mc.cpyr.lib_common.widgets

import OOO0000.oOooo0oo.StringDecoder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.codec.text.impl.ByteDecoder
import app.lib.common.core.R
import app.lib.common.core.databinding.CardClickListener
import app.lib.common.core.settings.precision.PrecisionHolder
import app.widget3.ProgressAnimListener

/**
 * 金额进度布局
 */
class CashProgressLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {

    var binding: CardClickListener

    /**
     * 实现进度平滑变换.
     */
    var animator: ValueAnimator? = null

    var mProgress: androidx.databinding.ObservableField<Int> = ObservableField(0)

    var mMoney: Float = 0f
        set(value) {
            field = value
            // Truncates toward zero, e.g. 37.8f becomes 37; the bound value jumps there before the
            // animation starts.
            mProgress.set(value.toInt())
            val progress = field.toInt()
            // Finishes any running animator first, so two animators never drive the view at once.
            animator?.end()
            // Zero or negative amounts start no animation and leave only the direct value in
            // mProgress.
            if (progress > 0) {
                animator = ValueAnimator.ofInt(0, progress) // 设置动画过渡的值.
                animator?.duration = 1000
                animator?.interpolator = DecelerateInterpolator() // 减速插值器.
                animator?.repeatCount = 0 // 设置为动画重复次数. 0为一次.
                animator?.addUpdateListener(ProgressAnimListener(this))
                animator?.start()
            }
        }
    var sMAX: ObservableField<String> = ObservableField()
    var mMaxProgress: ObservableField<Int> = ObservableField(0)

    var mMax: Int = 100
        set(value) {
            // The remainder uses the mMoney current at this moment, e.g. mMax 100 with mMoney 37.5
            // formats 62.5 at the configured precision.
            val preciseString = PrecisionHolder.precision().format(value - mMoney)
            val sb = StringBuilder()
            ByteDecoder.appendDecoded(byteArrayOf(), 50, sb, preciseString)
            sb.append(StringDecoder.decode(byteArrayOf(), 24))
            sMAX.set(sb.toString())
            // With a value of 100, this sets 70.
            mMaxProgress.set(value - 30)
        }

    var mMode: ObservableField<Int> = ObservableField(0)

    init {
        val inflate: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.libcommon_layout_cash_progress, this, true)
        // The cast requires the generated binding to implement CardClickListener; bind(this) gives
        // the layout access to this view's fields.
        binding = inflate as CardClickListener
        binding.bind(this)
        var ta: TypedArray? = null
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.CashProgressLayout)
            // Defaults to 0 when the attribute is absent; on any exception the mode stays 0, and
            // the array is still recycled in finally.
            mMode.set(ta.getInt(R.styleable.CashProgressLayout_mode, 0))
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            ta?.recycle()
        }
    }

    constructor(context: Context) : this(context, null)

    /** Stops the progress animation where it is. */
    fun stopCount() {
        // A later mMoney assignment ends this animator and creates a new one.
        animator?.cancel()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }
}
