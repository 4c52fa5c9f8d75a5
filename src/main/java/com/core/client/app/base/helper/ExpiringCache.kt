/*
 * Holds values that are handed out once: get returns a value and then removes its key, while each
 * put restarts an eight-second timer on a shared background looper that clears every entry when it
 * fires. Reads take the read lock of one shared lock; puts, removals and the clear task take its
 * write lock. The companion creates a single shared instance on first request.
 */
package com.core.client.app.base.helper

import android.os.Handler

import java.util.concurrent.locks.ReentrantReadWriteLock

import com.core.client.app.shared.worker.CountdownDialogBinding

class ExpiringCache {
    val entries = HashMap<Any?, Any?>(16)
    val lock = ReentrantReadWriteLock() // Using ReentrantReadWriteLock
    val handler = Handler(CountdownDialogBinding.handlerThread.value.getLooper()) // Use the shared Looper
    val clearTask: ClearTask

    init {
        this.clearTask = ClearTask()
    }

    // An entry is removed once it has been read
    operator fun get(target: Any): Any? {
        var value: Any?
        lock.readLock().lock()
        try {
            value = entries.get(target)
        } finally {
            lock.readLock().unlock()
        }
        if (value != null) remove(target)
        return value
    }


    fun put(key: Any, obj: Any) {
        handler.removeCallbacks(clearTask) // Remove any existing clear task
        // Removing the pending task first means the cache clears 8000 ms after the latest put, so
        // frequent puts keep postponing expiry.
        handler.postDelayed(clearTask, (8 * 1000).toLong()) // Schedule a new clear task
        lock.writeLock().lock()
        try {
            entries.put(key, obj)
        } finally {
            lock.writeLock().unlock()
        }
    }


    fun remove(target: Any) {
        lock.writeLock().lock()
        try {
            entries.remove(target)
        } finally {
            lock.writeLock().unlock()
        }
    }


    inner class ClearTask : Runnable {
        override fun run() {
            // Clear the cache
            lock.writeLock().lock()
            try {
                entries.clear()
            } finally {
                lock.writeLock().unlock()
            }

        }
    }


    companion object {
        @JvmField
        var instance: ExpiringCache? = null

        @JvmStatic
        fun getInstance(): ExpiringCache {
            if (instance == null) instance = ExpiringCache()
            return instance!!
        }
    }
}
