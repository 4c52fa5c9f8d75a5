package app.clean.ui

import androidx.lifecycle.Observer
import app.util.text.TextHelpers

class EmptyStateObserver<T>(private val fragment: DocumentCleanFragment) : Observer<T> {
    override fun onChanged(it: T) {
        // Both actions are dimmed and made unclickable while the list is empty
        if ((it as List<*>).isEmpty()) {
            DocumentCleanFragment.getDocumentBinding(fragment).titleView.isClickable = false
            DocumentCleanFragment.getDocumentBinding(fragment).titleView.alpha = 0.5f
            TextHelpers.setTextClickable(byteArrayOf(-7, -8, -48, -8, 51, -28), 135, DocumentCleanFragment.getDocumentBinding(fragment).subtitleView, false)
            DocumentCleanFragment.getDocumentBinding(fragment).subtitleView.alpha = 0.5f
        } else {
            TextHelpers.setTextClickable(byteArrayOf(21, 96, -24, -63, -108), 124, DocumentCleanFragment.getDocumentBinding(fragment).titleView, true)
            DocumentCleanFragment.getDocumentBinding(fragment).titleView.alpha = 1f
            TextHelpers.setTextClickable(byteArrayOf(-80, -21, -18, -98, 64, -80), 115, DocumentCleanFragment.getDocumentBinding(fragment).subtitleView, true)
            DocumentCleanFragment.getDocumentBinding(fragment).subtitleView.alpha = 1f
        }
    }

}
