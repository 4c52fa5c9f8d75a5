package app.analytics.event.channel

/**
 * Channels that analytics events go out on.
 */
enum class EventChannel {
    DEFAULT
}
