/*
 * Data holder pairing an int type and title with an optional untyped list.
 */
package app.data.config

data class ConfigItem(val type: Int, var title: String, var items: List<*>? = null)
