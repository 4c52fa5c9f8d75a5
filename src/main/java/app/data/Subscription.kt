/*
 * Ties a fixed key to a mutable active flag and a replaceable no-argument callback.
 */
package app.data

data class Subscription (
    val key :String,
    var active :Boolean,
    var callback : () -> Unit
)
