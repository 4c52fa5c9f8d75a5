package swipeBackLayout.media.player

import androidx.media2.common.MediaItem

// An operation that hands a media item to the player, with the two values it is queued with.
class CleanStateHolder(val dispatcher: WeakHandler, val item: MediaItem, val first: Int, val second: Int) : Runnable {
    override fun run() {
        dispatcher.items.add(item)
    }
}
