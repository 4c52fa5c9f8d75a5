/*
 * Holds an option whose name must be passed but may be null, and value starts at 0 but may be set
 * null.
 */
package app.cache.model2

data class PageOption(
    var name: String?,
    var value: Int? = 0,
    var selected: Boolean = false,
    var hint: String? = null
)
