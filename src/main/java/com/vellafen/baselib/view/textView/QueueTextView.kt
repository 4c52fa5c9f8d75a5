/*
 * Lays out three text segments side by side, built from XML attributes. The init block reads the
 * colour, text, size and style of the first, second and end segments from the QueueTextView
 * styleable. It then creates one TextView per segment and adds them in that order, so they run
 * left to right in the default horizontal LinearLayout. Nothing here changes the segments after
 * they are built.
 */
package com.vellafen.baselib.view.textView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import baselib.resource.values.ResColor
import baselib.resource.values.ResStyleable

@SuppressLint("Recycle")
class QueueTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs, 0) {
    /**
     * All three views are lateinit but are assigned in init, so they are set before any other
     * member can use them.
     */
    private lateinit var firstTextView: TextView // 第一个TextView
    private lateinit var secondTextView: TextView // 第二个TextView
    private lateinit var endTextView: TextView // 第三个TextView

    init {

        val attributes = context.obtainStyledAttributes(
            attrs,
            ResStyleable.QueueTextView
        )
        // 第一次段文字的信息
        var firstTextColor = attributes.getColor(
            ResStyleable.QueueTextView_first_textColor,
            resources.getColor(ResColor.black)
        )
        var firstText = attributes.getString(ResStyleable.QueueTextView_first_text);
        var firstTextSize = attributes.getDimension(ResStyleable.QueueTextView_first_textSize, 16f);
        var firstTextStyle = attributes.getInt(ResStyleable.QueueTextView_first_textStyle, 0);

        // 第2次段文字的信息
        var secondTextColor = attributes.getColor(
            ResStyleable.QueueTextView_second_textColor,
            resources.getColor(ResColor.black)
        )
        var secondText = attributes.getString(ResStyleable.QueueTextView_second_text);
        var secondTextSize =
            attributes.getDimension(ResStyleable.QueueTextView_second_textSize, 16f);
        var secondTextStyle = attributes.getInt(ResStyleable.QueueTextView_second_textStyle, 0);
        // 第3次段文字的信息
        var endTextColor = attributes.getColor(
            ResStyleable.QueueTextView_end_textColor,
            resources.getColor(ResColor.black)
        )
        var endText = attributes.getString(ResStyleable.QueueTextView_end_text);
        var endTextSize = attributes.getDimension(ResStyleable.QueueTextView_end_textSize, 16f);
        var endTextStyle = attributes.getInt(ResStyleable.QueueTextView_end_textStyle, 0);

        firstTextView = TextView(context)
        firstTextView.setText(firstText);
        firstTextView.setTextColor(firstTextColor);
        firstTextView.setTextSize(firstTextSize);
        // The style int goes to setTypeface as a Typeface style: 0 is normal, 1 bold, 2 italic and
        // 3 bold italic.
        firstTextView.setTypeface(Typeface.DEFAULT, firstTextStyle)

        secondTextView = TextView(context)
        secondTextView.setText(secondText);
        secondTextView.setTextColor(secondTextColor);
        secondTextView.setTextSize(secondTextSize);
        secondTextView.setTypeface(Typeface.DEFAULT, secondTextStyle)

        endTextView = TextView(context)
        endTextView.setText(endText);
        endTextView.setTextColor(endTextColor);
        endTextView.setTextSize(endTextSize);
        endTextView.setTypeface(Typeface.DEFAULT, endTextStyle)

        //添加视图到LinearLayout布局
        this.addView(firstTextView)
        this.addView(secondTextView)
        this.addView(endTextView)

    }


}
