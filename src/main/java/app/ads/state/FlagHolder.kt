/*
 * Holds one process-wide atomic boolean, and the var lets it be replaced.
 */
package app.ads.state

import java.util.concurrent.atomic.AtomicBoolean

object FlagHolder {

    @JvmField
    var flag = AtomicBoolean()

}
