/*
 * Observer whose onChanged only casts the value to Map and throws ClassCastException otherwise.
 */
package app.cleanup.appmanager.ui

import app.lifecycle.Observer

class NoOpMapObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        val map = t as Map<*, *>
    }

    companion object {
        @JvmField
        val EMPTY = NoOpMapObserver<Any>()
    }
}
