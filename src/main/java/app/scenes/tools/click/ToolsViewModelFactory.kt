/*
 * Gives ViewModelProvider a ToolsViewModel built on a new ToolListProvider. A request for any
 * class that doesn't match ends in IllegalArgumentException.
 */
package app.scenes.tools.click

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.base64.Base64Decoder
import app.tools.provider.ToolListProvider

class ToolsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom also accepts supertypes, so asking for plain ViewModel still returns a
        // ToolsViewModel through the unchecked cast to T.
        return if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            ToolsViewModel(ToolListProvider()) as T
        } else {
            throw IllegalArgumentException(
                Base64Decoder.decode(byteArrayOf(), 146)
            )
        }

    }
}
