/*
 * Stores the current time under the update-time key and suspends until the write's first emission.
 */
package app.config.online

import app.data.kvlite.Persistence
import kotlinx.coroutines.flow.first

class ConfigDelayTask {

    suspend fun run() {
        Persistence.instance().putLong(OnlinePersistence.updateTimeKey, System.currentTimeMillis()).first()
    }
}
