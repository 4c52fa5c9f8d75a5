/*
 * Fetches an item for an action, delivers string pairs through the callback and returns a Boolean.
 */
package scenes.data.api

import app.config.model.StringPair
import androidx.core.util.Consumer

interface PageLoader {
    suspend fun fetchItem(action: String, callback: Consumer<StringPair>): Boolean
}
