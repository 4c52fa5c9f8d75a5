/*
 * A shared Boolean observer whose callback ignores every value it receives.
 */
package app.cleanup.appmanager.ui

import androidx.lifecycle.Observer

object BooleanObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {}
}
