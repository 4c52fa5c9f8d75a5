/*
 * Gson model for one hot word; keyword defaults to empty, and outside code can only read it.
 */
package app.network.hotspot

import com.google.gson.annotations.SerializedName

class SearchWord {
    @SerializedName("searches")
    private var searches: Long = 0

    @SerializedName("keyword")
    var keyword: String = ""
        private set
}
