/*
 * Callback bound to a VideoCleanFragment. It reads the clean model's mode and passes a fixed key
 * with a value chosen by that mode to PrefsStore.saveDevice. It then sends action code 1 to that
 * model's actions channel. It uses saveDevice and the clean model where the document actions use
 * saveProfile and the document model.
 */
package app.clean.ui

import app.prefs.PrefsStore
import com.vellafen.module.cyleLor.VideoCleanFragment

internal class VideoCleanPressAction(

    private val fragment: VideoCleanFragment
) : () -> Unit {

    override fun invoke() {

        val mode =
            VideoCleanFragment.Companion.getCleanModel(fragment).mode

        val key =
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                byteArrayOf(),
                137
            )

        // Mode 2 and mode 4 get their own values, and every other mode gets the else value.
        val value =
            when (mode) {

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

        prefsStore.saveDevice(
            key,
            value
        )

        // The clean model is fetched again here, and code 1 is sent only after saveDevice returns.
        VideoCleanFragment.Companion.getCleanModel(fragment).actions.send(
            1
        )
    }
}
