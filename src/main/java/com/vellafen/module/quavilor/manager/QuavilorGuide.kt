package com.vellafen.module.quavilor.manager

import java.util.concurrent.atomic.AtomicInteger

/** Counts the taps on the guide while the app runs; each read of count is one more. */
class QuavilorGuide {
    private val taps = AtomicInteger()

    val count: Int
        get() = taps.incrementAndGet()
}
