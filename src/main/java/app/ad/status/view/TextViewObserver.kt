/*
 * Puts each observed value into the closing text view; the String cast fails for other types.
 */
package app.ad.status.view

import androidx.lifecycle.Observer
import background.edit.activity.ChangeBackgroundActivity

class TextViewObserver<T>(private val activity: ChangeBackgroundActivity) : Observer<T> {
    override fun onChanged(t: T) {
        activity.binding.closing.text = t as String
    }
}
