/*
 * Gives a ViewModelProvider a new CoolDownViewModel and throws IllegalArgumentException for any
 * class that CoolDownViewModel cannot be assigned to.
 */
package scenes.cooldown.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.strings.ByteDecoder

class CoolDownViewModelFactory(): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // A request for a supertype such as ViewModel also passes this check.
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CoolDownViewModel() as T
        }

        throw IllegalArgumentException(ByteDecoder.decode(byteArrayOf(), 61))
    }
}
