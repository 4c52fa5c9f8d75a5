package app.ad.status.view

import androidx.lifecycle.Observer
import app.change.background.ChangeBackgroundActivity

class TextViewObserver<T>(private val activity: ChangeBackgroundActivity) : Observer<T> {
    override fun onChanged(t: T) {
        activity.binding.closing.text = t as String
    }
}
