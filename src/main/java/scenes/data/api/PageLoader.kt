package scenes.data.api

import app.config.model.StringPair
import lib.common.callback.ResultCallback

interface PageLoader {
    suspend fun fetchItem(action: String, callback: ResultCallback<StringPair>): Boolean
}
