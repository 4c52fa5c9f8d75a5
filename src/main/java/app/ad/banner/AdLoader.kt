package app.ad.banner

import app.log3.Logger

/** The ad loader's log label ([DefaultLabel]) under the name that the SDK glue logs with. */
object AdLoader {
    @JvmField
    val DefaultLabel: Logger = app.ad.banner.DefaultLabel
}
