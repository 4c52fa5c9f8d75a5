/*
 * Receives one log line, made of a priority, a tag, a message and an optional throwable.
 */
package app.log3

interface LogSink {
    fun println(priority: Int, tag: String, message: String, throwable: Throwable?)
}
