/*
 * Gson model for the hotspot payload; topWords stays null when "topwords" is missing.
 */
package app.network.hotspot

import com.google.gson.annotations.SerializedName

class HotspotResult {
    @SerializedName("topwords")
    var topWords: List<SearchWord>? = null
        private set
}
