/*
 * Contract for a view that shows a badge count or toggles its visibility.
 */
package newtab.tabs.badge

interface BadgeTarget {

    fun setBadge(num: Int)

    fun setBadge(visible: Boolean)
}
