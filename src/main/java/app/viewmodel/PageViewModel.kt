package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.content.model.MediaItem2
import app.ui.base.binding.EventViewModel

/**
 * The shared model of the media clean screen (CyleLorActivity) and its pages: which media kind
 * the screen shows (position, read by the pages as mode, mediaType, type and dragView), the media
 * item that it cleans, and the pages' sort and action requests (counts, also named actions and
 * handler), an Int that the pages observe.
 */
class PageViewModel : EventViewModel() {

    var position: Int = 0

    val mode: Int get() = position
    val mediaType: Int get() = position
    val type: Int get() = position
    val dragView: Int get() = position
    val currentProfile: Int get() = position

    var current: MediaItem2? = null

    val currentGroup: MediaItem2? get() = current

    /** The media item that the pages list; CyleLorFragment and DocumentSortCleanFragment post [current] to it. */
    val items = MutableLiveData<MediaItem2?>()

    val groupLiveData: MutableLiveData<MediaItem2?> get() = items

    /** Requests from the pages' menus and buttons (sort modes, actions), observed by the pages. */
    val counts = Requests()

    val actions: Requests get() = counts
    val handler: Requests get() = counts

    /** Whether the video page has chat-app videos to show (observed by VideoCleanFragment). */
    val redWx = MutableLiveData<Any?>()

    class Requests : MutableLiveData<Int>() {
        fun update(request: Int) = setValue(request)
        fun updateCount(request: Int) = setValue(request)
        fun send(request: Int) = setValue(request)
        fun sendEvent(request: Int) = setValue(request)
        fun sendEmptyMessage(request: Int) = setValue(request)
        fun select(request: Int) = setValue(request)
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PageViewModel() as T
    }
}
