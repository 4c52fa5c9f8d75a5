/*
 * Builds NetworkTestViewModel for the view model provider and throws IllegalArgumentException for
 * any requested class that is not assignable from NetworkTestViewModel.
 */
package app.networktest

import app.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.text.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = if (modelClass.isAssignableFrom(
            NetworkTestViewModel::class.java
        )
    ) {
        // The unchecked cast holds because the check above means T is NetworkTestViewModel or a
        // supertype of it.
        NetworkTestViewModel() as T
    } else {
        throw IllegalArgumentException(StringDecoder.decodeString(byteArrayOf(), 206))
    }
}
