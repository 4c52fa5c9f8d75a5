/*
 * Creates AdViewModel instances for ViewModelProvider, building each with a new ComponentHolder,
 * and rejects every other requested class.
 */
package app.ad.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.base64.Base64Decoder
import app.di.ComponentHolder

class MineViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for AdViewModel itself and for any of its supertypes, ViewModel
        // included.
        if (modelClass.isAssignableFrom(AdViewModel::class.java)) {
            return AdViewModel(ComponentHolder()) as T
        }
        // Requests for classes unrelated to AdViewModel end in IllegalArgumentException.
        throw IllegalArgumentException(Base64Decoder.decodeWithKey(byteArrayOf(), 88))
    }
}
