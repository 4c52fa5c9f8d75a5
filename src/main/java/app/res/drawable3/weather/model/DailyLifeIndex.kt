/*
 * Gson fills five per-day lists from their JSON keys, and the accessors return them under plural
 * names such as uvs() and colds(). Unlike the current indexes, each list stays null when its key
 * is absent, so callers check before iterating.
 */
package app.res.drawable3.weather.model

import com.google.gson.annotations.SerializedName

/** The life indexes of each day. */
class DailyLifeIndex {
    @SerializedName("ultraviolet")
    private var ultraviolet: List<Entry>? = null

    @SerializedName("comfort")
    private var comfort: List<Entry>? = null

    @SerializedName("coldRisk")
    private var coldRisk: List<Entry>? = null

    @SerializedName("dressing")
    private var dressing: List<Entry>? = null

    @SerializedName("carWashing")
    private var carWashing: List<Entry>? = null

    fun uvs(): List<Entry>? = ultraviolet

    fun comforts(): List<Entry>? = comfort

    fun colds(): List<Entry>? = coldRisk

    fun dressings(): List<Entry>? = dressing

    fun carWashings(): List<Entry>? = carWashing

    /** One day's index: its level and its description. */
    class Entry {
        @SerializedName("date")
        var date = ""

        /**
         * Kept as a String here, while the current Index keeps an Int level.
         */
        @SerializedName("index")
        var index = ""

        @SerializedName("desc")
        private var desc: String? = null

        fun text(): String? = desc
    }
}
