/*
 * MutableLiveData whose setValue ignores a value equal to the current one, so observers are not
 * notified of repeats.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

class DistinctLiveData<T> : MutableLiveData<T> {
    constructor() : super() {
    }

    constructor(value: T?) : super(value) {
    }

    override fun setValue(newValue: T) {
        if (newValue == value) return
        super.setValue(newValue)
    }
}
