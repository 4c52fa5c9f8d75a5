/*
 * Keeps time validators by key. A key that is registered again replaces its old validator, and
 * each registration schedules OnlineTimeWork with zero delay.
 */
package app.time.sync

import app.di.core.AppRegistry
import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap

object ValidatorRegistry {
    val validators = ConcurrentHashMap<String, TimeCheck>()
    @JvmStatic fun register(key: String, validator: TimeCheck) {
        validators[key] = validator
        OnlineTimeWork.schedule(AppRegistry.baseAppComponent.context(), 0L)
    }
}
