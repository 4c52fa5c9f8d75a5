/*
 * Opens an external activity for a runtime-decoded action on the shared image collection and asks
 * the fragment to receive the result under its gallery request code.
 */
package app.magnifier.listeners

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import swipeBackLayout.text.StringDecoder

class GalleryClickListener(val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        Intent(
            StringDecoder.decodeString(byteArrayOf(), 166),
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ).apply {
            // The result comes back to the fragment's onActivityResult, matched by
            // galleryRequestCode.
            fragment.startActivityForResult(this, fragment.galleryRequestCode)
        }
    }
}
