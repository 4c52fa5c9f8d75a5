/*
 * Ties the lifetime of AppRegistry's shared entries to a ViewModel.
 */
package app.launch.scenes

import app.codec.StringDecoder
import app.registry.AppRegistry
import app.ui.base.binding.BaseViewModel

/**
 * 清理时清空 AppRegistry 的条目
 */
class CacheClearingViewModel : BaseViewModel() {
    override fun onCleared() {
        AppRegistry.getInstance().getEntries().clear()
    }

    companion object {
        init {
            // Runs once when the class is first initialized; the result is discarded.
            StringDecoder.decode(byteArrayOf(), 140)
        }
    }
}
