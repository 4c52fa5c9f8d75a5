/*
 * Receives the outcome of a CameraX capture started by SaveImageClickListener, on the main thread.
 * On failure it logs the error and shows a toast. On success it stores the saved image's Uri in a
 * shared expiring cache and asks the media scanner to index the file. It then redraws the overlay,
 * turns the torch off and navigates to a routed screen.
 */
package app.magnifier.listeners

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.camera.core.ImageCaptureException
import androidx.core.net.toFile
import app.codec.base64.Base64Decoder.decodeWithKey
import com.core.client.app.base.helper.ExpiringCache
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.common.view.ToastUtils
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import androidx.camera.core.ImageCapture
import swipeBackLayout.text.StringDecoder.decodeString
import java.io.File

class ImageSaveCallback(
    val fragment: MagnifierFragment,
    val file: File
) : ImageCapture.OnImageSavedCallback {
    override fun onError(exception: ImageCaptureException) {
        Log.e(
            fragment.logTag,
            decodeWithKey(byteArrayOf(), 178) + exception.message,
            exception
        )

        ToastUtils.showToast(decodeWithKey(byteArrayOf(), 112) + exception.message)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // When the capture reports no Uri, the target file this callback was built with becomes a
        // file: Uri. toFile below needs that scheme.
        val savedUri = output.savedUri ?: Uri.fromFile(file)

        with(ExpiringCache.getInstance()) {
            put(decodeWithKey(byteArrayOf(), 172), 1)
            put(decodeString(byteArrayOf(), 22), savedUri)
        }
        Log.d(fragment.logTag, savedUri.path.toString())
        // Takes the text after the last dot, so "a.png" gives "png". A name without a dot gives an
        // empty string, which can yield a null type.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            savedUri.toFile().name.substringAfterLast('.', "")
        )
        // Indexing lets other apps find the new file through the media store. The callback only
        // logs the Uri it was given.
        MediaScannerConnection.scanFile(
            fragment.requireContext(),
            arrayOf(savedUri.toFile().absolutePath),
            arrayOf(mimeType)
        ) { _, uri ->
            Log.d(fragment.logTag, decodeString(byteArrayOf(), 3) + uri)
        }
        // Redraws and resets the camera state, then leaves this screen.
        fragment.binding.drawItem.postInvalidate()
        fragment.cameraControl.enableTorch(false)
        ARouter.getInstance().build(decodeWithKey(byteArrayOf(), 138)).navigation()
    }
}
