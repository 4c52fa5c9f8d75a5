/*
 * Menu row data: type is fixed, while the other fields can change.
 */
package app.home.hours

data class MenuItem(val type: Int, var title: String, var iconId: Int, var desc: String)
