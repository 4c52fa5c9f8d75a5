/*
 * Callback with the same steps as the other document actions. It reads the document model's mode,
 * passes a fixed action name and a screen name chosen by that mode to PrefsStore.saveProfile, and
 * then sends action code 8 to the model's actions channel. The action code and the action name are
 * all that differ from its siblings.
 */
package app.clean.ui

import app.prefs.PrefsStore

internal class GridViewImpl(

    private val owner: DocumentCleanFragment
) : () -> Unit {

    override fun invoke() {

        val currentMode =
            DocumentCleanFragment.Companion.getDocumentModel(owner).mode

        val actionName =
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                byteArrayOf(),
                16
            )

        // Mode 2 and mode 4 get their own names; any other mode, for example 0 or 8, falls to the
        // shared default.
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

        // Sent after saveProfile, so the profile entry is written before the model handles action
        // 8.
        DocumentCleanFragment.Companion.getDocumentModel(owner).actions.send(
            8
        )
    }
}
