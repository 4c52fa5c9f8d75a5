/*
 * Callback taking an Int that logs it and then enables the clean action in the content fragment's
 * shared model.
 */
package app.notify.dialog

import app.codec.bytes.ByteDecoder
import app.netmonitor.util.LogHelper
import app.strings.TextDecoder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment

class NotifyContentLambda(val fragment: NotifyContentFragment) :
    Function1<Int, Unit> {
    override fun invoke(t: Int) {
        LogHelper.logInfo(
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 178),
            TextDecoder.decode(byteArrayOf(), 239) + t
        )
        // cleanEnabled becomes true whatever t is, zero or negative included.
        NotifyContentFragment.getMainModel(fragment).cleanEnabled.setValue(true)
    }
}
