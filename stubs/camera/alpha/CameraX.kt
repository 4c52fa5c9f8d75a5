// Stand-in for the camera device behind CameraX's first (1.0 alpha) API, which CameraXController calls:
// the served camera-core 1.5.3, which the magnifier needs, no longer has these classes, and the two versions
// can't share one class path. No camera is opened: binding a preview tells its listener that its output is
// there, and the torch, which no device holds, stays off.
package camera.alpha

import android.util.Size
import androidx.lifecycle.LifecycleOwner

object CameraX {

    enum class LensFacing { FRONT, BACK }

    @JvmStatic
    fun getCameraWithLensFacing(lensFacing: LensFacing): String = lensFacing.ordinal.toString()

    @JvmStatic
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, vararg useCases: UseCase) {
        useCases.forEach { it.onBind() }
    }

    @JvmStatic
    fun unbindAll() {
    }
}

abstract class UseCase {
    open fun onBind() {
    }
}

class PreviewConfig {
    class Builder {
        fun setLensFacing(lensFacing: CameraX.LensFacing) = this

        fun setTargetResolution(resolution: Size) = this

        fun build() = PreviewConfig()
    }
}

class Preview(config: PreviewConfig) : UseCase() {

    private var listener: OnPreviewOutputUpdateListener? = null

    fun enableTorch(torch: Boolean) {
    }

    fun setOnPreviewOutputUpdateListener(listener: OnPreviewOutputUpdateListener) {
        this.listener = listener
    }

    override fun onBind() {
        listener?.onUpdated(PreviewOutput())
    }

    class PreviewOutput

    interface OnPreviewOutputUpdateListener {
        fun onUpdated(output: PreviewOutput)
    }
}

class ImageAnalysisConfig {
    class Builder {
        fun setLensFacing(lensFacing: CameraX.LensFacing) = this

        fun setTargetResolution(resolution: Size) = this

        fun setImageReaderMode(mode: ImageAnalysis.ImageReaderMode) = this

        fun build() = ImageAnalysisConfig()
    }
}

class ImageAnalysis(config: ImageAnalysisConfig) : UseCase() {
    enum class ImageReaderMode { ACQUIRE_LATEST_IMAGE }
}
