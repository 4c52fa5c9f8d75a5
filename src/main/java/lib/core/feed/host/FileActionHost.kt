package lib.core.feed.host

import androidx.lifecycle.MutableLiveData
import lib.core.feed.request.FeedRequest

// Hands the feed requests that the main page posts to the feed that observes them.
class FileActionHost private constructor() {
    val requests = MutableLiveData<FeedRequest>()

    fun post(request: FeedRequest) {
        requests.value = request
    }

    companion object {
        private val instance = FileActionHost()

        @JvmStatic
        fun getInstance(): FileActionHost = instance
    }
}
