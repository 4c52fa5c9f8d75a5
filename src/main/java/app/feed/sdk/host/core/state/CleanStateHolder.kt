package app.feed.sdk.host.core.state

import com.google.gson.Gson
import feed.model.DynamicModel

/** Reads the feed SDK's placement config, a JSON object of [DynamicModel]'s fields. */
object CleanStateHolder {
    @JvmStatic
    fun parse(raw: ByteArray): DynamicModel? = Gson().fromJson(String(raw), DynamicModel::class.java)
}
