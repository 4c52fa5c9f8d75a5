package app.api.interceptor

import app.content.model.MediaItem2
import closeButton.core.common.callback.ItemChangeConsumer

abstract class DataFetcher {

    abstract fun canFetch(item: MediaItem2): Boolean

    abstract fun fetchCall(callback: ItemChangeConsumer<MediaItem2>): Boolean
}
