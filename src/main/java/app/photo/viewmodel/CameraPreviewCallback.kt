/*
 * Handles a Boolean result for CameraPreviewFragment. On true, it stops the controller's
 * animation, sizes the renderer's view state from the controller's scale values according to
 * orientation, and attaches a new CainTextureView to the camera frame. On false, it shows a short
 * toast and finishes the activity.
 */
package app.photo.viewmodel

import android.widget.Toast
import com.mc.cpyr.module_photo.fragment.CameraPreviewFragment
import com.mc.cpyr.module_photo.widget.CainTextureView
import app.camera.face.permission.DatabaseHolder
import app.common.codec.TextDecoder
import app.debug.DataInterceptor
import strings.codec.StringDecoder

/**
 * CameraPreviewFragment 的回调：结果为 true 时初始化相机预览，否则提示并关闭页面
 */
class CameraPreviewCallback(
    val fragment: CameraPreviewFragment
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        DataInterceptor.onError(StringDecoder.decode(byteArrayOf(), 215))
        if (granted) {
            DataInterceptor.onError(TextDecoder.decode(byteArrayOf(), 192))

            DatabaseHolder.getDatabase()
                .log(TextDecoder.decode(byteArrayOf(), 207))

            fragment.controller.stopAnimation()

            // 横屏（90/270）时交换宽高
            val dispW: Int
            val dispH: Int
            // Example: with maxScale 1920 and currentScale 1080, an orientation of 90 or 270 gives
            // a 1080×1920 view instead of 1920×1080.
            if (fragment.controller.orientation == 90 || fragment.controller.orientation == 270) {
                dispW = fragment.controller.currentScale
                dispH = fragment.controller.maxScale
            } else {
                dispW = fragment.controller.maxScale
                dispH = fragment.controller.currentScale
            }

            val renderer = fragment.renderer
            val viewState = renderer.viewState
            viewState.viewWidth = dispW
            viewState.viewHeight = dispH
            // The transform is recomputed only once the surface has a non-zero size. Before that,
            // only the new view size is stored.
            if (viewState.surfaceWidth != 0 && viewState.surfaceHeight != 0) {
                viewState.recalculate()
                viewState.applyTransform()
            }

            fragment.textureView = CainTextureView(fragment.requireContext())
            fragment.binding.cameraFrame.addView(fragment.textureView)
            fragment.textureView.surfaceTextureListener = fragment.surfaceListener
        } else {
            DataInterceptor.onError(StringDecoder.decode(byteArrayOf(), 186))
            Toast.makeText(
                fragment.requireContext(),
                TextDecoder.decode(byteArrayOf(), 249),
                Toast.LENGTH_SHORT
            ).show()
            // Closes the hosting activity, so the preview is never set up when the result is
            // false.
            fragment.requireActivity().finish()
        }
    }
}
