package app.ad.util

import androidx.fragment.app.Fragment
import app.ui.common.view.ToastUtils

/** Short notices of the city pages. */
object AdLog {
    fun toast(fragment: Fragment, message: CharSequence) = ToastUtils.showToast(message)
}
