package com.app.base.core.ui.task

import android.util.Log

/** A task whose failure is logged, not thrown to the one that runs it. */
abstract class SafeRunnable : Runnable {
    abstract fun safeRun()

    override fun run() {
        try {
            safeRun()
        } catch (e: Exception) {
            Log.e("SafeRunnable", "task failed", e)
        }
    }
}
