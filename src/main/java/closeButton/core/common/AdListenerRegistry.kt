package closeButton.core.common

/**
 * Listener types of the embedded web ads.
 */
class AdListenerRegistry private constructor() {

    /** Told where in a page the page wants an ad shown. */
    interface GridView<V, P> {
        fun displayAtPosition(webView: V, jsonPosition: P)
    }
}
