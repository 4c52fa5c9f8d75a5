/*
 * Overlay layout that inflates the finger-guide animation layout into itself when built and keeps
 * its binding for callers. Callers set viewGroup to the parent holding the overlay, and the first
 * touch then removes it from there.
 */
package com.mc.cpyr.lib_camera.widget

import swipeBackLayout.ByteDecoder.StringDecoder
import swipeBackLayout.binding.BindingInflater

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout

import app.camera.compress.res.LayoutIds
import app.ui.binding4.WallpaperFingerAnimBindingBase

class FingerGuideLayout @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, null, defStyleAttr) {
    var activity: Activity? = null

    //高亮View
    lateinit var highLightRect: Rect

    //平移到目标位置的目标点
    lateinit var tranTargetPointF: PointF

    lateinit var binding: WallpaperFingerAnimBindingBase

    var canTouchOtherView = false
    var viewGroup: ViewGroup? = null

    init {
        Log.d(StringDecoder.decode(byteArrayOf(), 126), StringDecoder.decode(byteArrayOf(), 241))
        // Attaches the inflated layout to this view.
        binding = BindingInflater.inflate(
            LayoutInflater.from(context),
            LayoutIds.view_finger_up_down_component, this, true
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // With viewGroup unset nothing is removed, but the event is still consumed, and returning
        // true keeps touches from reaching views beneath the overlay.
        viewGroup?.removeView(this);

        return true;
    }

}
