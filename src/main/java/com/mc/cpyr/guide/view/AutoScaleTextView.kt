/*
 * A TextView that shrinks its text size so the text fits the view's width minus horizontal
 * padding. The constructor takes the minimum size from the styled attribute and the initial text
 * size as the maximum. fitTextToWidth measures the text with a separate Paint copied from the
 * view's own and binary-searches between those bounds. Width changes and text changes both trigger
 * it.
 */
package com.mc.cpyr.guide.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.res.guide.values.Attr
import app.res.guide.values.Styleable
import lib.text.codec.bytes.strings.ByteStringDecoder
import strings.decoding.StringDecoder

/**
 * 自适应字体大小TextView
 */
class AutoScaleTextView : AppCompatTextView {

    var minTextSize: Float = 0.toFloat()
    var maxTextSize: Float = 0.toFloat()

    @JvmField
    var paint: Paint? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, Attr.autoScaleTextViewStyle) {
        paint = Paint()

        val a = context.obtainStyledAttributes(attrs, Styleable.AutoScaleTextView, Attr.autoScaleTextViewStyle, 0)

        // getDimension returns pixels, so the 10f fallback is 10 px.
        minTextSize = a.getDimension(Styleable.AutoScaleTextView_minTextSize, 10f)

        a.recycle()

        // Captured once, so later setTextSize calls from fitting never lower it and each fit
        // restarts from the original size.
        maxTextSize = textSize

        Log.d(ByteStringDecoder.decode(byteArrayOf(), 72), StringDecoder.decodeString(byteArrayOf(), 252) + maxTextSize + ByteStringDecoder.decode(byteArrayOf(), 176) + minTextSize)
    }


    /**
     * 自适应宽度处理方法
     */
    fun fitTextToWidth(text: String?, textViewWidth: Int) {

        if (textViewWidth <= 0 || text == null || text.length == 0)
            return

        val availableTextViewWidth = textViewWidth - paddingLeft - paddingRight

        Log.d(ByteStringDecoder.decode(byteArrayOf(), 176), StringDecoder.decodeString(byteArrayOf(), 156) + availableTextViewWidth)

        // Copying the view's paint keeps the typeface and flags for measuring, while the size
        // changes below leave the view's own paint untouched.
        paint?.set(getPaint())
        paint?.textSize = maxTextSize

        if (paint?.measureText(text)!! <= availableTextViewWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
            return
        }

        var trySize = maxTextSize
        var tryMin = minTextSize

        Log.d(ByteStringDecoder.decode(byteArrayOf(), 243), StringDecoder.decodeString(byteArrayOf(), 124) + trySize + StringDecoder.decodeString(byteArrayOf(), 38) + tryMin)

        // Binary search for the largest size that still fits
        while (trySize - tryMin > 0.5f) {
            val textSize = (trySize + tryMin) / 2
            paint?.textSize = textSize

            if (paint?.measureText(text)!! >= availableTextViewWidth) {
                trySize = textSize
            } else {
                tryMin = textSize
            }
        }


        Log.d(StringDecoder.decodeString(byteArrayOf(), 131), StringDecoder.decodeString(byteArrayOf(), 250) + tryMin)
        // tryMin is the largest probed size that fit, or minTextSize if none did, even when the
        // text still overflows.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, tryMin)
    }

    /**
     * 监听宽度变化，触发自适应宽度处理
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw) {
            fitTextToWidth(text.toString(), w)
        }
    }

    public override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Before layout, width is 0, so the call returns early, and onSizeChanged fits the text
        // once a width exists.
        fitTextToWidth(text.toString(), width)
    }

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 174)
        }
    }

}
