// Stand-in for the camera page's GL renderer (com.mc.cpyr.module_photo.camera.render), which the first commit
// doesn't hold and which is not rebuilt: a handler thread that takes the page's messages (1: surface ready,
// 3: surface gone, 4: take the frame) and keeps the sizes of the view and the surface that the page reads
// back; nothing is drawn, so a message and a transform have nothing to act on.
package com.mc.cpyr.module_photo.camera.render

import android.content.Context
import android.os.Handler
import android.os.HandlerThread

class CameraRenderer(context: Context) : HandlerThread("CameraRenderer") {

    val lock = Any()
    val state = State()
    val viewState = ViewState()
    var started = false

    val handler: Handler by lazy { Handler(looper) }

    fun resize(width: Int, height: Int) {
        viewState.surfaceWidth = width
        viewState.surfaceHeight = height
    }

    class State {
        var running = false
    }

    class ViewState {
        var viewWidth = 0
        var viewHeight = 0
        var surfaceWidth = 0
        var surfaceHeight = 0

        fun recalculate() {
        }

        fun applyTransform() {
        }
    }
}
