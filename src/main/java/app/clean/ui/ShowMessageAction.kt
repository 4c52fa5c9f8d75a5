/*
 * Saves a profile preference and then signals the document model's handler with message 512. The
 * value saved depends on the model's type: 2 and 4 each have their own value, and every other type
 * shares a third.
 */
package app.clean.ui

import app.codec.base64.Base64Decoder
import app.prefs.PrefsStore

class ShowMessageAction(val owner: DocumentCleanFragment) : () -> Unit {

    override fun invoke() {
        val key2 = Base64Decoder.decodeWithKey(
            byteArrayOf(),
            145
        )
        val value2 = when (DocumentCleanFragment.getDocumentModel(owner).type) {
            2 -> byteArrayOf().string(
                230
            )
            4 -> byteArrayOf().string(
                70
            )
            else -> byteArrayOf().string(
                29
            )
        }
        // The preference is saved before the message is sent.
        PrefsStore.saveProfile(key2, value2)
        DocumentCleanFragment.getDocumentModel(owner).handler.sendEmptyMessage(512)
    }
}
