/*
 * types returns the same mutable viewTypes array, not a copy.
 */
package ad.template.views

object TemplateTypes {
    @JvmField
    val viewTypes = intArrayOf(1, 2, 3)

    val types: IntArray
        get() = viewTypes
}
