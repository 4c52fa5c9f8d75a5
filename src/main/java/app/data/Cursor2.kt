/*
 * Mutable start and end bounds, an optional MediaGroup list and a descending flag.
 */
package app.data

data class Cursor2 (
    var start: Long = 0,
    var end: Long = 0,
    var items :MutableList<MediaGroup>?=null,
    var descending :Boolean =false
)
