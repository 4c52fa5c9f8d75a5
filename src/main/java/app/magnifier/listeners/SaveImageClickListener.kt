/*
 * Captures a still from the fragment's CameraX ImageCapture into a timestamped file inside the
 * fragment's photo directory. It mirrors the image for the front lens and hands the result to
 * ImageSaveCallback on the main thread.
 */
package app.magnifier.listeners

import android.view.View
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import app.codec.base64.Base64Decoder.decodeWithKey
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import androidx.camera.core.ImageCapture
import swipeBackLayout.text.StringDecoder.decodeString
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class SaveImageClickListener(val fragment: MagnifierFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // Nothing happens while no ImageCapture is bound, for example before the camera has
        // started.
        fragment.imageCapture?.let {
            // The name is the current time formatted with a decoded pattern plus a decoded suffix.
            // Locale.US keeps the digits ASCII on any device locale.
            val photoFile = File(
                fragment.photoFile,
                SimpleDateFormat(
                    decodeWithKey(
                        byteArrayOf(),
                        204
                    ), Locale.US
                ).format(System.currentTimeMillis()) + decodeString(byteArrayOf(), 142)
            )

            val metadata = ImageCapture.Metadata().apply {
                // Mirror image when using the front camera
                isReversedHorizontal =
                    fragment.lensFacing == CameraSelector.LENS_FACING_FRONT
            }

            // Setup image capture metadata
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()

            // The main executor lets ImageSaveCallback touch views and the fragment directly.
            it.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(fragment.requireContext()),
                ImageSaveCallback(fragment, photoFile)
            )
        }
    }
}
