package app.config.online

import app.data.kvlite.Persistence
import oo0O0o.o00o00o.o00o00o.oooo00Oo.OOO0000

class ConfigDelayTask {

    suspend fun run() {
        Persistence.instance().putLong(OnlinePersistence.updateTimeKey, System.currentTimeMillis()).OOO0000()
    }
}
