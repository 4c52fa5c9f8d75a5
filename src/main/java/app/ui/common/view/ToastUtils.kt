/*
 * Shows a short, centered toast with a custom inflated text view on the app context, and ignores
 * null messages. postToast moves to the main thread through a lazily created Handler, so it can be
 * called from any thread. show and showToast run on the caller's thread.
 */
package app.ui.common.view

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.ui.common.ResLayout
import app.ui.common.appcontext.getAppContext
import base.util.io.CloseableUtil

object ToastUtils {
    val mainHandler =
        CloseableUtil.CoroutineHelper.lazyValue { Handler(Looper.getMainLooper()) }

    fun postToast(message: CharSequence?) {
        mainHandler.value.post {
            showToast(message)
        }
    }

    fun show(message: CharSequence?) = showToast(message)

    fun showToast(message: CharSequence?) {
        if (message != null) {
            val toast = Toast(getAppContext())
            val view = LayoutInflater.from(getAppContext()).inflate(ResLayout.base_black_toast,
                null)
            // The inflated layout's root must be a TextView, otherwise this cast throws.
            view as TextView
            view.text = message
            toast.view = view
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
