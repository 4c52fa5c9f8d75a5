package app.battery.charge.ui

import app.battery.charge.ads.config.model.SceneRecord
import java.util.concurrent.atomic.AtomicReference

object CacheHolder {

    @JvmField
    var fragmentRef: AtomicReference<SceneRecord.RuleItem> = AtomicReference()

}
