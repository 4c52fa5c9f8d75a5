package app.net.cache.feed

import oOoOo0O0.oo0O0o.o0oOOo.o00o00o.o0OoO00o

class VersionedResult<T> {
    @o0OoO00o("res")
    var result: T? = null
        private set
    @o0OoO00o("version")
    private var version: String = ""
}
