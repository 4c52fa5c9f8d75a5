/*
 * Forwards each log line to the LogSink held in its value slot. A line is dropped when enabled is
 * false or no sink is held.
 */
package app.log3

import app.service.core.ValueHolder

/**
 * 日志分发器
 *
 */
class LogDispatcher : ValueHolder<LogSink>(), LogSink {

    /**
     * 是否可用
     */
    var enabled = true
    companion object {
        private val LAZY_INSTANCE = lazy { LogDispatcher() }
        val instance by LAZY_INSTANCE
    }


    override fun println(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        value?.println(priority, tag, message, throwable)
    }
}
