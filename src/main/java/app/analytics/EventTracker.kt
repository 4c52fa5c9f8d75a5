package app.analytics

// Reports a named analytics event with no parameters, through the app's EventReporter.
object EventTracker {
    fun trackEvent(event: String) = EventReporter.onEvent(event, emptyMap())
}
