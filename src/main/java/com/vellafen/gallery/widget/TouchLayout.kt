/*
 * LinearLayout that consumes down, move, up, cancel and outside touch actions and logs each one;
 * on move it also logs the coordinates. Any other action, or a null event, goes to the default
 * LinearLayout handling. Because the down action is consumed, the view keeps getting the rest of
 * that gesture.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import app.codec.base64.Base64Decoder
import swipeBackLayout.codec.ByteDecoder

class TouchLayout : LinearLayout {

    constructor(context: Context) : super(context)

    /**
     * This constructor is the one used when the layout is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    /**
     * A null event gives a null action, which matches no branch and so reaches the else branch.
     */
    override fun onTouchEvent(event: MotionEvent?) =
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(
                    Base64Decoder.decode(byteArrayOf(), 217),
                    Base64Decoder.decode(byteArrayOf(), 7)
                )
                true
                //return true 表示消费这个事件 ，return false 表示不处理
            }
            MotionEvent.ACTION_MOVE -> {
                Log.d(
                    Base64Decoder.decode(byteArrayOf(), 167),
                    Base64Decoder.decode(byteArrayOf(), 227) + event.x + Base64Decoder.decode(byteArrayOf(), 247) + event.y
                )
                true
            }
            MotionEvent.ACTION_UP -> {
                Log.d(
                    Base64Decoder.decode(byteArrayOf(), 242),
                    Base64Decoder.decode(byteArrayOf(), 243)
                )
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(
                    ByteDecoder.decode(byteArrayOf(), 248),
                    ByteDecoder.decode(byteArrayOf(), 177)
                )
                true
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(
                    Base64Decoder.decode(byteArrayOf(), 22),
                    Base64Decoder.decode(byteArrayOf(), 137)
                )
                true
            }
            else -> {
                // Any other action returns whatever the default LinearLayout handling reports.
                super.onTouchEvent(event)
            }

        }


    /**
     * Only forwards to the parent implementation and adds no behaviour of its own.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }


}
