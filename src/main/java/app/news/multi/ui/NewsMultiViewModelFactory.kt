/*
 * Builds a NewsMultiViewModel with a new NewsMultiRepository for ViewModelProvider. Any other
 * requested class throws IllegalArgumentException.
 */
package app.news.multi.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.widget.pin.NewsMultiRepository
import swipeBackLayout.ByteDecoder.StringDecoder

class NewsMultiViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for NewsMultiViewModel or any supertype of it, so a request for
        // BaseViewModel also gets a NewsMultiViewModel.
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            return NewsMultiViewModel(NewsMultiRepository()) as T
        }
        throw IllegalArgumentException(StringDecoder.decodeString(byteArrayOf(), 249))
    }
}
