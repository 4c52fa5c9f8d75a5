package app.cache.loader2

// Told the connection's new status and which entry (1 off, 2 on) reports it; StatusReporter broadcasts to these.
interface RouteMap {
    fun onStatusChanged(status: String, id: Int)
}
