/*
 * Holds a labelled flag with a mutable level and on/off state, and only label must be supplied.
 */
package app.cache.model2

data class PageFlag(
    var level: Int = 0,
    val label: String,
    var enabled: Boolean = false
)
