/*
 * Declares a callback that takes no arguments and returns nothing.
 */
package app.ui.common.callback

interface Callback2 {
    fun onCallback()
}
