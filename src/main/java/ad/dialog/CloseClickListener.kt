/*
 * Handles taps on the ad dialog's close button: after logging, it does nothing unless the dialog's
 * args allow closing, and otherwise stores result code -2 and dismisses the dialog.
 */
package ad.dialog

import android.view.View
import app.codec.base64.Base64Decoder
import app.crash.report.LogUtils

class CloseClickListener(
    private val fragment: AdDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        LogUtils.logWarning(
            Base64Decoder.decodeWithKey(byteArrayOf(), 202),
            Base64Decoder.decodeWithKey(byteArrayOf(), 232)
        )
        if (!fragment.args.canClose) return
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
