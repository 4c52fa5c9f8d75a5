/*
 * Forwards each observed value, cast to a nullable String, to the activity's applyBackground
 * inside a new coroutine on MainScope, which runs on the main thread.
 */
package app.ad.status.view

import androidx.lifecycle.Observer
import app.change.background.ChangeBackgroundActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BackgroundLaunchObserver(val activity: ChangeBackgroundActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val bitmapStr = value as String?
        MainScope().launch {
            activity.applyBackground(bitmapStr)
        }
    }
}
