/*
 * Holds promotion download items and a label whose JSON keys come from AdInsertPolicy
 * placeholders.
 */
package ads.config.model

class PromoteConfig {

    @field:AdInsertPolicy("q1")
    var items: List<AdDownloadInfo>? = null
        private set

    @field:AdInsertPolicy("r1")
    var label: String = ""
        private set

    /**
     * Returns false when items is null or empty.
     */
    fun hasItems(): Boolean = !items.isNullOrEmpty()
}
