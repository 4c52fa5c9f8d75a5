/*
 * Callback for one sort choice. It reads the document model's mode and selects a screen name for
 * it. It passes a fixed action name, decoded through Base64Decoder.decodeWithKey, together with
 * that screen name to PrefsStore.saveProfile, and then sends action code 4 to the model's actions
 * channel.
 */
package app.clean.ui

import app.codec.base64.Base64Decoder
import app.prefs.PrefsStore

internal class SelectDurationSortAction(

    private val owner: DocumentCleanFragment
) : () -> Unit {

    override fun invoke() {

        val currentMode =
            DocumentCleanFragment.Companion.getDocumentModel(owner).mode

        // Unlike the callbacks that use swipeBackLayout's decoder, this action name comes from
        // Base64Decoder with key 78.
        val actionName =
            Base64Decoder.decodeWithKey(
                byteArrayOf(),
                78
            )

        // Modes 2 and 4 map to their own names, and every other mode uses the else branch.
        val screenName =
            when (currentMode) {

                2 ->
                    swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                        byteArrayOf(),
                        230
                    )

                4 ->
                    swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                        byteArrayOf(),
                        70
                    )

                else ->
                    swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                        byteArrayOf(),
                        29
                    )
            }

        val prefsStore = PrefsStore.Companion

        prefsStore.saveProfile(
            actionName,
            screenName
        )

        // Code 4 is sent only after saveProfile, and the model is fetched again for the send.
        DocumentCleanFragment.Companion.getDocumentModel(owner).actions.send(
            4
        )
    }
}
