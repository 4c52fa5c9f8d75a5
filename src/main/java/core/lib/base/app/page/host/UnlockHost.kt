package core.lib.base.app.page.host

import androidx.appcompat.app.AppCompatActivity

/** A pop-up page: it closes with its exit animation and reports when it is dismissed. */
abstract class UnlockHost : AppCompatActivity() {

    abstract fun closeWithAnimation()

    abstract fun onDismiss()

    abstract fun reportDismiss()

    /** The kind of pop-up that this page is. */
    abstract fun popupType(): Int

    // A page that closes for good is dismissed: the subclass hears it, then reports it.
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            onDismiss()
            reportDismiss()
        }
    }
}
