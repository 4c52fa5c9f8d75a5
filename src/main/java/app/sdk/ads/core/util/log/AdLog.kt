package app.sdk.ads.core.util.log

import android.content.Context
import app.ui.common.view.ToastUtils

/** Short notices of the city list. */
object AdLog {
    fun showToast(context: Context, message: CharSequence) = ToastUtils.showToast(message)
}
