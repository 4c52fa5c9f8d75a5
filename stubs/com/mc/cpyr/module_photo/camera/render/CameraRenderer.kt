// Stand-in for the camera page's GL renderer (com.mc.cpyr.module_photo.camera.render), which the first commit
// doesn't hold and which is not rebuilt: a handler thread that takes the page's messages (1: surface ready,
// 3: surface gone, 4: take the frame) and keeps the sizes of the view and the surface; nothing is drawn.
package com.mc.cpyr.module_photo.camera.render

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.HandlerThread
import android.os.Message

class CameraRenderer(val context: Context) : HandlerThread("CameraRenderer") {

    val lock = Any()
    val state = State()
    val viewState = ViewState()
    var started = false
    var surface: SurfaceTexture? = null

    val handler: Handler by lazy { Handler(looper, ::handle) }

    fun resize(width: Int, height: Int) {
        viewState.surfaceWidth = width
        viewState.surfaceHeight = height
        viewState.recalculate()
    }

    private fun handle(message: Message): Boolean {
        when (message.what) {
            1 -> surface = message.obj as SurfaceTexture
            3 -> surface = null
            4 -> synchronized(lock) { state.running = false }
        }
        return true
    }

    class State {
        var running = false
    }

    class ViewState {
        var viewWidth = 0
        var viewHeight = 0
        var surfaceWidth = 0
        var surfaceHeight = 0
        var scale = 1f

        // The preview fills the surface, cropped: the larger of the two ratios.
        fun recalculate() {
            if (viewWidth == 0 || viewHeight == 0) return
            scale = maxOf(surfaceWidth.toFloat() / viewWidth, surfaceHeight.toFloat() / viewHeight)
        }

        fun applyTransform() {
        }
    }
}
