/*
 * Keeps one lazily created shared hub with a copy-on-write set of observers.
 */
package app.observer

import java.util.concurrent.CopyOnWriteArraySet

class ObserverHub {
    companion object {
        val instance by lazy { ObserverHub() }
    }

    val observers = CopyOnWriteArraySet<Any>()
}
