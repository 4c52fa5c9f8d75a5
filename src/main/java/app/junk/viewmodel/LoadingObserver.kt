package app.junk.viewmodel

import androidx.lifecycle.Observer
import app.util.text.TextHelpers

internal class LoadingObserver<T>(val binding: PresenterView) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val loading = value as Boolean?
        if (TextHelpers.checkDecodedBoolean(byteArrayOf(52, 64), 93, loading)) {
            TextHelpers.setTextViewVisibility(byteArrayOf(), 31, PresenterView.bindingOf(binding).dismissing.dismissing, 0)
        } else if (PresenterView.bindingOf(binding).dismissing.dismissing.visibility == 0) {
            PresenterView.bindingOf(binding).dismissing.root.setVisibility(4)
        }
    }
}
