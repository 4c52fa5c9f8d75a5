package app.common.broadcast

/**
 * Scope in which the magic camera sends its local broadcasts.
 */
object BroadcastSender
