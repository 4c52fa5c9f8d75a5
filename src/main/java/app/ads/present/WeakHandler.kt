package app.ads.present

/** The route keys of the two pages that the page router names outright: a proxy flow and a random web page. */
object WeakHandler {
    @JvmField
    val flowKey = "flow"

    @JvmField
    val pathKey = "path"
}
