// Stand-in for the loading-state layout library (not served by any registry): only the reload
// listener that the app's pull-to-refresh layout takes.
package z.hol.loadingstate

class LoadingStateLayout private constructor() {

    /** Told when the user taps the empty or the error view to load again. */
    interface OnReloadingListener {
        fun onEmptyReload()

        fun onErrorReload()
    }
}
