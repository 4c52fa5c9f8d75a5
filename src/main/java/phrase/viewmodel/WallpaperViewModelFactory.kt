/*
 * Supplies view models to a ViewModelProvider. A requested class that PhraseViewModel can be
 * assigned to gets a new PhraseViewModel on each call, and any other class throws
 * IllegalArgumentException.
 */
package phrase.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.base64.Base64Decoder

class WallpaperViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhraseViewModel() as T
        }
        throw IllegalArgumentException(Base64Decoder.decode(byteArrayOf(), 21))
    }
}
