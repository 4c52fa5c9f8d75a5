/*
 * Process-wide news state holder whose update only takes effect while the value is null or EMPTY,
 * so the first other state sticks.
 */
package app.ad.lock.popup

import com.tz.gg.zz.lock.empty.NewsState
import app.lifecycle.SingleLiveEvent

class NewsStateStore {
    companion object {
        var newsState = SingleLiveEvent<NewsState>()
        fun updateNewsState(state: NewsState) {
            if (newsState.value == null || newsState.value === NewsState.EMPTY) {
                newsState.value = state
            }
        }
    }
}
