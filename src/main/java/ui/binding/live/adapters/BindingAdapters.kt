package ui.binding.live.adapters

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

// LiveData's map, under the name that these callers use.
object BindingAdapters {
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, mapper: Function<X, Y>): LiveData<Y> = Transformations.map(source, mapper)
}
