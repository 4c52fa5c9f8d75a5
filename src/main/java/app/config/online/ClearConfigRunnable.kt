package app.config.online

import oo0O0o.o00o00o.o00o00o.o0oOOo.o00o00o

object ClearConfigRunnable : o00o00o {
    override fun run() {
        SessionManager.pendingRequest = null
    }
}
