/*
 * Gives the UI the repository's two title-filtered streams of cached entries, picks one by tag,
 * and writes new entries on an IO dispatcher; the nested factory builds the model around a
 * supplied repository.
 */
package app.gallery.repository

import app.entity.CacheEntry
import app.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.binding.BaseViewModel
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import pageUrl.dispatch.AppDispatchers
import swipeBackLayout.ByteDecoder.StringDecoder

class RecycleBinViewModel(val repository: RecycledRepository) : BaseViewModel() {

    val defaultItems = repository.itemsForDefault
    val keyedItems = repository.itemsForKey

    fun insert(item: CacheEntry) {
        // Runs in viewModelScope, so a pending insert is cancelled once the model is cleared; the
        // repository's success flag is dropped.
        viewModelScope.launch(AppDispatchers.IO) { repository.insert(item) }
    }

    /**
     * Only an exact match with the decoded string gets the keyed stream; any other tag falls back
     * to the default stream.
     */
    fun selectItems(tag: String): LiveData<List<CacheEntry>> = when (tag) {
        StringDecoder.decodeString(byteArrayOf(), 223) -> keyedItems
        else -> defaultItems
    }

    class Factory(val repository: RecycledRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = RecycleBinViewModel(repository) as T
    }
}
