/*
 * Centers the text plus its left compound drawable (or the right one if no left is set) as one
 * block: onDraw measures that block, gives the spare width to right padding and shifts the canvas
 * by half of it before the normal drawing.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

class DrawableCenterButton(context: Context, attributeSet: AttributeSet) : AppCompatButton(context, attributeSet) {


    override fun onDraw(canvas: Canvas) {

        val drawables = compoundDrawables
        if (null != drawables) {

            // drawableLeft
            var drawable = drawables[0]
            if (null == drawable) {
                // drawableRight
                drawable = drawables[2]
            }
            val textWidth = paint.measureText(text.toString())
            val drawableWidth = if (drawable == null) 0 else drawable.intrinsicWidth + compoundDrawablePadding

            val contentWidth = textWidth + drawableWidth

            //按内容宽度设置右侧间距，并平移画布使内容居中
            setPadding(0,0,(width - contentWidth).toInt(),0)

            // Example: a width of 300 with content 120 gives a shift of 90.
            var arg: Float = (width - contentWidth) / 2
            canvas?.translate(arg, 0f)
        }

        super.onDraw(canvas)
    }
}
