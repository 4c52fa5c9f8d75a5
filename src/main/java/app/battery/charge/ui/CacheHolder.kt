/*
 * Holds one process-wide RuleItem in an AtomicReference, which starts empty, so callers can share
 * and swap it atomically.
 */
package app.battery.charge.ui

import ads.config.model.AppSettings as SceneRecord
import java.util.concurrent.atomic.AtomicReference

object CacheHolder {

    @JvmField
    var fragmentRef: AtomicReference<SceneRecord.RuleItem> = AtomicReference()

}
