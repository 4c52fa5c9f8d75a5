/*
 * Passes each observed value to the header fragment's applyScrollState, cast to ScrollState.
 */
package app.home.location

import androidx.lifecycle.Observer
import app.weather.broadcast.ScrollState

class CityChangeObserver<T>(private val owner: HomeHeaderFragment) : Observer<T> {
    override fun onChanged(t: T) {
        owner.applyScrollState(t as ScrollState)
    }
}
