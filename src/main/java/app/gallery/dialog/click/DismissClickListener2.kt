/*
 * Click handler that reports an error through EventDispatcher, then dismisses the PromptDialog it
 * holds.
 */
package app.gallery.dialog.click

import android.view.View
import app.debug.EventDispatcher

class DismissClickListener2(val dialog: PromptDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventDispatcher.onError(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 139))
        dialog.dismiss()
    }
}
