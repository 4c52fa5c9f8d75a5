/*
 * Holds a private atomic running flag that starts false.
 */
package app.time.sync

import java.util.concurrent.atomic.AtomicBoolean

class SyncState { private val running = AtomicBoolean(false) }
