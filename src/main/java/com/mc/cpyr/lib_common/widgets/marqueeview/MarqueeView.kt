/*
 * Turns styled attributes into text and animation settings for a ViewFlipper of text messages, and
 * builds or reuses the TextViews that show each message. The constructor fills the fields from XML
 * and sets the flip interval, and createMessageView later reads those fields when it creates a
 * view. Each view is tagged with the position at the time it was built, and a click reports the
 * displayed view's tag through OnItemClickListener.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import app.binding.BindingAdapters
import app.res.AnimRes
import app.res.Styleable
import ui.marquee.MarqueeItem

/**
 * 基于 ViewFlipper 的文字轮播视图
 */
class MarqueeView<T> : ViewFlipper {

    /**
     * Stamped as the tag of each view built by createMessageView and never advanced in this class.
     */
    private var position = 0

    // The shown message's index and the running flag, under the names that the flip listener and starter use.
    var mPosition: Int
        get() = position
        set(value) { position = value }
    var mRunning: Boolean
        get() = running
        set(value) { running = value }
    /**
     * Milliseconds between flips. Defaults to 3000, can be overridden by mvInterval, and is passed
     * to flipInterval.
     */
    private var interval = 3000

    var onItemClickListener: OnItemClickListener? = null

    /**
     * Generates both the (Context) and (Context, AttributeSet) constructors. Property initializers
     * run before this body, so the defaults below are already set when they are used as fallbacks.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

        // Bottom-in and top-out is kept when mvDirection is absent or is outside 0..3.
        inAnimRes = AnimRes.libcommon_anim_bottom_in
        outAnimRes = AnimRes.libcommon_anim_top_out

        context.obtainStyledAttributes(
            attrs, Styleable.MarqueeViewStyle, 0, 0
        ).run {

            interval = getInteger(Styleable.MarqueeViewStyle_mvInterval, interval)

            // Tracked apart from the value because getInteger returns the fallback when the
            // attribute is missing.
            hasAnimDuration = hasValue(Styleable.MarqueeViewStyle_mvAnimDuration)
            animDuration = getInteger(Styleable.MarqueeViewStyle_mvAnimDuration, animDuration)

            singleLine = getBoolean(Styleable.MarqueeViewStyle_mvSingleLine, false)

            if (hasValue(Styleable.MarqueeViewStyle_mvTextSize)) {
                textSize = getDimension(Styleable.MarqueeViewStyle_mvTextSize, textSize.toFloat()).toInt()
                // getDimension gives pixels, and this divides by density and truncates. For
                // example, 42px at density 3 gives 14, which createMessageView then passes to
                // TextView as a plain text size.
                textSize = (textSize / context.resources.displayMetrics.density).toInt()
            }

            textColor = getColor(Styleable.MarqueeViewStyle_mvTextColor, textColor)

            // Zero means the attribute held no resource, so the typeface stays null.
            val typefaceId = getResourceId(Styleable.MarqueeViewStyle_mvFont, 0)
            if (typefaceId != 0) {
                typeface = BindingAdapters.getFont(context, typefaceId)
            }

            // Any value other than 0, 1 or 2 keeps the default left, vertically centered gravity.
            when (getInt(Styleable.MarqueeViewStyle_mvGravity, 0)) {
                0 -> gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                1 -> gravity = Gravity.CENTER
                2 -> gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            }

            if (hasValue(Styleable.MarqueeViewStyle_mvDirection)) {
                direction = getInt(Styleable.MarqueeViewStyle_mvDirection, direction)

                when (direction) {
                    0 -> {
                        inAnimRes = AnimRes.libcommon_anim_bottom_in
                        outAnimRes = AnimRes.libcommon_anim_top_out
                    }

                    1 -> {
                        inAnimRes = AnimRes.libcommon_anim_top_in
                        outAnimRes = AnimRes.libcommon_anim_bottom_out
                    }
                    2 -> {
                        inAnimRes = AnimRes.libcommon_anim_right_in
                        outAnimRes = AnimRes.libcommon_anim_left_out
                    }
                    3 -> {
                        inAnimRes = AnimRes.libcommon_anim_left_in
                        outAnimRes = AnimRes.libcommon_anim_right_out
                    }
                }
            }


            // The TypedArray is recycled after the last read from it.
            recycle()
        }

        flipInterval = interval
    }

    /**
     * Throws if the displayed child has no Int tag, for example before any message view has been
     * added.
     */
    fun getPosition() = currentView.tag as Int

    var running = false

    var animDuration: Int = 1000
    var textSize = 14
    var textColor = Color.BLACK
    var gravity: Int = Gravity.CENTER_VERTICAL or Gravity.LEFT
    var inAnimRes: Int = 0
    var outAnimRes: Int = 0
    var messages = mutableListOf<T>()
    var hasAnimDuration: Boolean = false
    var singleLine: Boolean = false
    var typeface: Typeface? = null
    var direction: Int = DEFAULT_DIRECTION

    /**
     * Reuses the child after the displayed one, modulo 3. For example, displayedChild 2 reads
     * getChildAt(0). A reused view keeps its first styling and only gets new text and tag, and a
     * new view is not added to the flipper here.
     */
    fun createMessageView(message: T): TextView {
        val size = 3
        var v = getChildAt((displayedChild + 1) % size) as TextView?
        if (v == null) {
            v = TextView(context)
            // The configured horizontal gravity is always combined with vertical centering.
            v.gravity = gravity or Gravity.CENTER_VERTICAL
            v.setTextColor(textColor)
            v.textSize = textSize.toFloat()
            v.includeFontPadding = true
            v.setSingleLine(singleLine)
            if (singleLine) {
                v.setMaxLines(1)
                v.ellipsize = TextUtils.TruncateAt.END
            }
            if (typeface != null) {
                v.typeface = typeface
            }
            v.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The position is read at click time, so it reports the tag of the view that
                    // is currently displayed.
                    onItemClickListener?.onItemClick(getPosition(), view as TextView)
                }
            })
        }
        v.text =
            if (message is CharSequence) message as CharSequence else if (message is MarqueeItem) message.text else ""
        v.tag = position
        return v
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView)
    }

    companion object {
        const val DEFAULT_DIRECTION = 0
    }
}
