package app.junk.viewmodel

import androidx.lifecycle.Observer
import app.util.text.TextHelpers

internal class LoadingObserver<T>(val binding: JunkFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val loading = value as Boolean?
        if (TextHelpers.checkDecodedBoolean(byteArrayOf(52, 64), 93, loading)) {
            TextHelpers.setTextViewVisibility(byteArrayOf(), 31, JunkFragment.bindingOf(binding).callback.secondText, 0)
        } else if (JunkFragment.bindingOf(binding).callback.secondText.visibility == 0) {
            JunkFragment.bindingOf(binding).callback.root.setVisibility(4)
        }
    }
}
