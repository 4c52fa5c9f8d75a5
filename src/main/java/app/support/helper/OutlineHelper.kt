package app.support.helper

import app.analytics.EventReporter

// Hidden-call helper: builds an event's parameters and hands the event to the reporter; names stay as given bytes.
object OutlineHelper {
    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(String(bytes) to value)

    @JvmStatic
    fun reportEvent(bytes: ByteArray, key: Int, reporter: EventReporter, params: Map<String, String>) =
        reporter.onEvent(String(bytes), params)
}
