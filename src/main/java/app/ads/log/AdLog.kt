package app.ads.log

import android.util.Log
import app.ui.common.view.ToastUtils
import host.status.view.StatusHost

/** The app's debug log and its short notices. */
object AdLog {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** Shows [message] as a toast for the page [host]. */
    fun showMessage(host: StatusHost, message: CharSequence) = ToastUtils.showToast(message)
}
