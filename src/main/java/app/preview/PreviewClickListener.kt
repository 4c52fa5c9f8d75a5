/*
 * On click, saves a decoded entry as a recent item, reports a decoded message through
 * EventDispatcher, then shows the owner's loading dialog.
 */
package app.preview

import android.view.View
import app.cache.PrefsHelper
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import gallery.ui.activity.PreviewViewModel
import support.text.StringDecoder

class PreviewClickListener(private val owner: PreviewViewModel) : View.OnClickListener {

    override fun onClick(v: View?) {
        val textValue = StringDecoder.decode(byteArrayOf(), 65)
        PrefsHelper.saveRecent(textValue)

        val decodedText = Base64Decoder.decode(byteArrayOf(), 255)
        EventDispatcher.onError(decodedText)

        val dialog = owner.loadingLayout
        // When loadingLayout is null, nothing is shown, but the save and report steps have already
        // run.
        dialog?.show(owner.supportFragmentManager, Base64Decoder.decode(byteArrayOf(), 49))
    }
}
