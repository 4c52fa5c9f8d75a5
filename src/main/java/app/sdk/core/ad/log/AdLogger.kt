package app.sdk.core.ad.log

object AdLogger {

    /** Logs under the given source's tag: the source's own info (app.log3.Logger). */
    @JvmStatic
    fun info(source: app.log3.AdLogger, tag: String, msg: String) = source.info(tag, msg)
}
