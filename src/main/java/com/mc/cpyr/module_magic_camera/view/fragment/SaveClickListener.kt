/*
 * Handles a tap on the result screen's save button. It disables the button, takes the image of the
 * fragment's current result and, if one exists, saves it to the gallery in a coroutine on the
 * fragment's scope. The outcome sets that result's fromCache flag, the button text and a success
 * or failure message.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.camera.base.res.R
import app.camera.compress.FaceTypeManager
import app.camera.base.util.media.CameraDatabase
import app.camera.face.permission.ImageUtils
import app.debug.EventDispatcher
import app.support.text.codec.impl.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import security.text.TextDecoder

internal class SaveClickListener(
    private val fragment: FenriZaResultFragment,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 115))
        FaceTypeManager.logFaceType(StringDecoder.decode(byteArrayOf(), 2))
        // Any view that is not an AppCompatButton, or a null view, throws here.
        val btn = view as AppCompatButton
        btn.isEnabled = false

        // currentIndex must be a valid index into imageResults.
        val bitmap: Bitmap? =
            fragment.imageResults[fragment.currentIndex].result?.image
        CameraDatabase.database.log(StringDecoder.decode(byteArrayOf(), 199) + bitmap)

        // With no image, nothing is saved and nothing below runs.
        bitmap?.let { bmp ->
            fragment.scope.launch(Dispatchers.Main) {
                val success = ImageUtils.saveToGallery(fragment.requireContext(), bmp)
                CameraDatabase.database.log(TextDecoder.decode(byteArrayOf(), 212) + success)
                if (success) {
                    fragment.imageResults[fragment.currentIndex].fromCache = true
                    btn.text = StringDecoder.decode(byteArrayOf(), 44)
                    fragment.showSaveResult(fragment.getString(R.string.result_save_suc_tips), success)
                } else {
                    fragment.imageResults[fragment.currentIndex].fromCache = false
                    btn.text = TextDecoder.decode(byteArrayOf(), 151)
                    fragment.showSaveResult(fragment.getString(R.string.result_save_fail_tips), success)
                }
            }
        }
    }
}
