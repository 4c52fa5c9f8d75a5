// Stand-in for the camera device behind CameraX's first (1.0 alpha) API, which CameraXController calls:
// the served camera-core 1.5.3, which the magnifier needs, no longer has these classes, and the two versions
// can't share one class path. No camera is opened: binding a preview reports its output size, and the torch
// follows what the caller asks while a preview is bound.
package camera.alpha

import android.util.Size
import androidx.lifecycle.LifecycleOwner

object CameraX {

    enum class LensFacing { FRONT, BACK }

    private val bound = mutableListOf<UseCase>()

    @JvmStatic
    fun getCameraWithLensFacing(lensFacing: LensFacing): String = lensFacing.ordinal.toString()

    @JvmStatic
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, vararg useCases: UseCase) {
        useCases.forEach {
            bound.add(it)
            it.onBind()
        }
    }

    @JvmStatic
    fun unbindAll() {
        bound.forEach { it.onUnbind() }
        bound.clear()
    }

    internal fun isBound(useCase: UseCase): Boolean = useCase in bound
}

abstract class UseCase {
    open fun onBind() {
    }

    open fun onUnbind() {
    }
}

class PreviewConfig(val lensFacing: CameraX.LensFacing, val targetResolution: Size) {
    class Builder {
        private var lensFacing = CameraX.LensFacing.BACK
        private var targetResolution = Size(0, 0)

        fun setLensFacing(lensFacing: CameraX.LensFacing) = apply { this.lensFacing = lensFacing }

        fun setTargetResolution(resolution: Size) = apply { targetResolution = resolution }

        fun build() = PreviewConfig(lensFacing, targetResolution)
    }
}

class Preview(val config: PreviewConfig) : UseCase() {

    private var torchOn = false
    private var listener: OnPreviewOutputUpdateListener? = null

    fun enableTorch(torch: Boolean) {
        torchOn = torch && CameraX.isBound(this)
    }

    fun setOnPreviewOutputUpdateListener(listener: OnPreviewOutputUpdateListener) {
        this.listener = listener
    }

    override fun onBind() {
        listener?.onUpdated(PreviewOutput(config.targetResolution))
    }

    override fun onUnbind() {
        torchOn = false
    }

    class PreviewOutput(val textureSize: Size)

    interface OnPreviewOutputUpdateListener {
        fun onUpdated(output: PreviewOutput)
    }
}

class ImageAnalysisConfig(val lensFacing: CameraX.LensFacing, val targetResolution: Size, val imageReaderMode: ImageAnalysis.ImageReaderMode) {
    class Builder {
        private var lensFacing = CameraX.LensFacing.BACK
        private var targetResolution = Size(0, 0)
        private var imageReaderMode = ImageAnalysis.ImageReaderMode.ACQUIRE_NEXT_IMAGE

        fun setLensFacing(lensFacing: CameraX.LensFacing) = apply { this.lensFacing = lensFacing }

        fun setTargetResolution(resolution: Size) = apply { targetResolution = resolution }

        fun setImageReaderMode(mode: ImageAnalysis.ImageReaderMode) = apply { imageReaderMode = mode }

        fun build() = ImageAnalysisConfig(lensFacing, targetResolution, imageReaderMode)
    }
}

class ImageAnalysis(val config: ImageAnalysisConfig) : UseCase() {
    enum class ImageReaderMode { ACQUIRE_LATEST_IMAGE, ACQUIRE_NEXT_IMAGE }
}
