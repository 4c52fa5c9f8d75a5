/*
 * Keeps the tab list for NewsMultiFragment in tabState, and looks up lifecycle handlers by
 * category id in ComponentRegistry.current.
 */
package app.news.multi.ui

import androidx.lifecycle.MutableLiveData
import app.codec.base64.Base64Decoder
import app.content.model.Choice
import app.fragment.ComponentRegistry
import app.registry.model.KeyValuePair
import app.registry.model.LifecycleListener
import app.ui.base2.BaseViewModel
import app.widget.pin.NewsMultiRepository

class NewsMultiViewModel(val repository: NewsMultiRepository) : BaseViewModel() {

    val tabState = MutableLiveData<Choice<List<KeyValuePair>>>()


    /**
     * The result is nullable, so callers skip the lifecycle call when nothing is found for tabId.
     */
    fun findTabHandler(tabId: String): LifecycleListener? {
        return ComponentRegistry.current.getComponent(tabId)
    }


    companion object {

        // Decoded on class load; the result is not kept.
        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 175)
        }
    }
}
