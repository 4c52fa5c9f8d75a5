/*
 * When invoked, picks a profile value by the fragment's document type, saves it under a decoded
 * key, then sends event 32 through the document model's handler.
 */
package app.clean.ui

import app.codec.base64.Base64Decoder
import app.prefs.PrefsStore
import kotlin.jvm.internal.Lambda

class ProfileSaveAction(val fragment: DocumentCleanFragment) :
    Lambda<Any?>(0), Function0<Any?> {
    override operator fun invoke(): Any? {
        val documentType: Int = fragment.getDocumentModel().type
        val profileKey =
            Base64Decoder.decodeWithKey(ByteArray(0), 145)
        // Types 2 and 4 each get their own decoded value; every other type falls to the else
        // branch.
        val profileValue: String = when (documentType) {
            2 -> swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                ByteArray(0),
                230
            )
            4 -> swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                ByteArray(0), 70
            )
            else -> swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                ByteArray(0), 29
            )
        }
        PrefsStore.saveProfile(profileKey, profileValue)
        // This is sent only after saveProfile returns, so a save that throws sends no event.
        fragment.getDocumentModel().handler.sendEvent(32)
        return Unit
    }
}
