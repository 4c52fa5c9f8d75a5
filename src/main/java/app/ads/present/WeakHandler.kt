package app.ads.present

/**
 * The route keys of the two pages that the page router names outright: a proxy flow and a random web page.
 * Their text is hidden like the router's other keys and is not known here, so they read as empty, as those do.
 */
object WeakHandler {
    @JvmField
    val flowKey = ""

    @JvmField
    val pathKey = ""
}
