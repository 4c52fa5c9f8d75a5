/*
 * Lets a ViewModelProvider build JunkViewModel instances.
 */
package app.junk.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.base64.Base64Decoder

internal class JunkViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts only classes to which JunkViewModel is assignable. Any other class throws
        // IllegalArgumentException.
        return if (!modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            val decoded = Base64Decoder.decodeWithKey(byteArrayOf(), 186)
            throw IllegalArgumentException(decoded)
        } else {
            JunkViewModel() as T
        }
    }
}
