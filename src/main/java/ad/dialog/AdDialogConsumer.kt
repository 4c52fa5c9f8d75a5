/*
 * Receives ad load results for an AdDialogFragment, logs each one and updates the fragment
 * according to the result's status. If the host activity is finishing or destroyed the dialog is
 * dismissed and nothing else happens. Otherwise the fragment's own result callback is told first,
 * and then the status ordinal decides whether to enable the close button, dismiss the dialog or
 * notify a KotsHost activity.
 */
package ad.dialog

import android.view.View
import ad.config.AdRequest
import app.ad.model.AdResult
import app.content.model.ResultCallback2
import app.crash.report.LogUtils
import app.welteren.KotsHost
import support.strings.StringDecoder

class AdDialogConsumer<T>(
    private val fragment: AdDialogFragment
) : ResultCallback2<Any?> {
    override fun accept(value: Any?) {
        val result = value as AdResult<AdRequest>
        val tag = StringDecoder.decode(byteArrayOf(), 114)
        // Each byte is XOR-chained with the one before it, the first one with a fixed key
        val bytes = byteArrayOf()
        var index = 5
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (220 xor bytes[0].toInt()).toByte()
        LogUtils.logWarning(
            tag,
            "${String(bytes, Charsets.UTF_8)}${StringDecoder.decode(byteArrayOf(), 15)}$result"
        )
        val activity = fragment.activity
        // A null activity passes this check, so only an activity that is definitely finishing or
        // destroyed stops processing; dismissing with state loss allowed avoids an exception after
        // state has been saved.
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            fragment.dismissAllowingStateLoss()
            return
        }
        fragment.resultCallback?.accept(result)
        // Branches on the ordinal of the result's status
        when (result.status.ordinal) {
            // Ordinal 3 hides drawItem, records the load in args and attaches CloseClickListener,
            // which still respects canClose.
            3 -> {
                fragment.webView.drawItem.visibility = View.GONE
                fragment.args.adLoaded = true
                fragment.webView.closeButton.setOnClickListener(
                    CloseClickListener(fragment)
                )
            }

            // Ordinals 6 and 7 both clear the callback before dismissing, so no later result
            // reaches it.
            6 -> {
                fragment.resultCallback = null
                fragment.dismissAllowingStateLoss()
            }

            7 -> {
                fragment.resultCallback = null
                fragment.dismissAllowingStateLoss()
            }

            // Ordinal 4 only affects a host that implements KotsHost; any other activity ignores
            // it.
            4 -> {
                if (activity is KotsHost) {
                    activity.setKotsShown(false)
                }
            }

            else -> {}
        }
    }
}
