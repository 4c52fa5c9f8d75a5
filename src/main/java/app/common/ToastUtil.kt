package app.common

import app.ui.common.view.ToastUtils

// ToastUtils' main-thread toast under the name that these callers use.
object ToastUtil {
    @JvmStatic
    fun show(message: CharSequence?) = ToastUtils.postToast(message)
}
