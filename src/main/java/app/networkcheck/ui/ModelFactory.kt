/*
 * Gives the lifecycle provider a NetworkCheckViewModel built on a new SecurityRepositoryHolder,
 * and rejects any other requested class.
 */
package app.networkcheck.ui

import app.codec.base64.Base64Decoder
import app.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import scenes.data.SecurityRepositoryHolder

public class ModelFactory: ViewModelProvider.Factory {
    /**
     * Only NetworkCheckViewModel itself or one of its supertypes gets through. A subclass or an
     * unrelated class throws.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // 检查是否能分配给 NetworkCheckViewModel 类型。
        if (!modelClass.isAssignableFrom(NetworkCheckViewModel::class.java)) {
            throw IllegalArgumentException(Base64Decoder.decodeWithKey(byteArrayOf(),43))
        }

        @Suppress("UNCHECKED_CAST")
        return NetworkCheckViewModel(SecurityRepositoryHolder()) as T
    }
}
