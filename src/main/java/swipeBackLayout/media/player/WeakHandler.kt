package swipeBackLayout.media.player

import android.os.Handler
import android.os.Looper
import androidx.media2.common.MediaItem

// Runs the player's operations one after another on the main thread.
class WeakHandler(looper: Looper = Looper.getMainLooper()) {
    private val handler = Handler(looper)

    // The media items that the operations have set, in order.
    val items = ArrayList<MediaItem>()

    fun enqueue(op: Runnable) {
        handler.post(op)
    }
}
