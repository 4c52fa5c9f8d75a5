package com.core.client.app.base.helper

abstract class GuardedRunnable : Runnable {
    @Volatile
    var started: Int = 0


    // Runs execute() at most once, even when called from several threads
    final override fun run() {
        if (started > 0) {
            return
        }

        synchronized(this) {
            if (started > 0) {
                return
            }
            started++
        }

        // Called outside the lock, so later callers return at once instead of waiting for
        // execute().
        execute()
    }

    abstract fun execute()
}
