package app.home.location

import app.debug.EventDispatcher
import oo0O0o.o00o00o.o00o00o.o0oOOo.oOoOo0O0_2

object LocateClickConsumer : oOoOo0O0_2<Int> {
    override fun accept(t: Int) {
        // Only positive values report the click event.
        if (t > 0) {
            EventDispatcher.onError("Z_locate_sys_req_open_click")
        }
    }
}
