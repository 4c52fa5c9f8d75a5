/*
 * Supplies a new SyncState on each call, serving as NetworkTime's lazy initializer.
 */
package app.time.sync

object SyncStateFactory : () -> Any { override fun invoke(): Any { return SyncState() } }
