package app.popup.scene.flow

import app.dao2.Section

/**
 * What one run of a scene's flow is given: its key, where it was started from, the texts of its two
 * ad steps, how many seconds its pages wait and the steps that it runs.
 */
class FlowParams(
    val flowKey: String,
    val source: String,
    val stepAd1: String? = null,
    val stepAd2: String? = null,
    val delaySeconds: Int = 0,
    val value: Section? = null
) {

    /** The parameters that the flow's events carry. */
    fun buildExtras(): Map<String, String> = mapOf(FLOW_KEY to flowKey, SOURCE_KEY to source)

    companion object {
        // The parameter names are hidden like the events' other keys (PermissionManager.putParam) and are not known here,
        // so they read as empty, as those do.
        private const val FLOW_KEY = ""
        private const val SOURCE_KEY = ""
    }
}
