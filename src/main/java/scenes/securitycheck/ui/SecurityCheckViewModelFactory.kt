/*
 * Builds SecurityCheckViewModel for a ViewModelProvider, giving each instance its own new
 * SecurityCheckRepository.
 */
package scenes.securitycheck.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import scenes.data.SecurityCheckRepository

class SecurityCheckViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes for SecurityCheckViewModel or any supertype, such as ViewModel;
        // any other class raises IllegalArgumentException.
        if (!modelClass.isAssignableFrom(SecurityCheckViewModel::class.java)) {
            throw IllegalArgumentException(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 47))
        }

        @Suppress("UNCHECKED_CAST")
        return SecurityCheckViewModel(SecurityCheckRepository()) as T
    }
}
