package core.popup.impl.page.content.callback

/** A pop-up's content that is told when its page stops while it shows. */
interface HostStopListener {
    fun onHostStopped()
}
