/*
 * Gson model that pairs a payload under "res" with a "version" string. The result can be set only
 * from inside the class.
 */
package app.net.cache.feed

import com.google.gson.annotations.SerializedName

class VersionedResult<T> {
    @SerializedName("res")
    var result: T? = null
        private set
    @SerializedName("version")
    private var version: String = ""
}
