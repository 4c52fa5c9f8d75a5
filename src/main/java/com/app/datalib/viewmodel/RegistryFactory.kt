/*
 * A ViewModelProvider factory that builds AppRegistryImpl only; a request for any other class
 * throws IllegalArgumentException.
 */
package com.app.datalib.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.codec.strings.core.impl.StringDecoder

class RegistryFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of AppRegistryImpl, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(AppRegistryImpl::class.java)) {
            return AppRegistryImpl() as T
        }
        throw IllegalArgumentException(StringDecoder.decodeWithKey(byteArrayOf(), 123))
    }

}
