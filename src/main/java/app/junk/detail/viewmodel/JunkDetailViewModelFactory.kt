/*
 * Gives a ViewModelProvider new JunkDetailViewModel instances and rejects every other requested
 * class.
 */
package app.junk.detail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.strings.ByteDecoder

class JunkDetailViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            // The unchecked cast holds because isAssignableFrom confirmed that T is
            // JunkDetailViewModel or one of its supertypes.
            return JunkDetailViewModel() as T
        }
        throw IllegalArgumentException(ByteDecoder.StringDecoder.decodeString(
            byteArrayOf(),
            124))
    }
}
