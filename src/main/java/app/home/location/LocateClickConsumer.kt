package app.home.location

import app.debug.EventDispatcher
import io.reactivex.rxjava3.functions.Consumer

object LocateClickConsumer : Consumer<Int> {
    override fun accept(t: Int) {
        // Only positive values report the click event.
        if (t > 0) {
            EventDispatcher.onError("Z_locate_sys_req_open_click")
        }
    }
}
