/*
 * Gives NewsSingleFragment's ViewModelProvider a NewsSingleViewModel backed by a new
 * NewsMultiRepository.
 */
package app.news.single

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.repository.NewsMultiRepository
import swipeBackLayout.ByteDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requests for unrelated classes throw IllegalArgumentException. Every accepted request
        // builds a new view model and repository.
        if (!modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            throw IllegalArgumentException(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 0x98))
        }
        @Suppress("UNCHECKED_CAST")
        return NewsSingleViewModel(NewsMultiRepository()) as T
    }
}
