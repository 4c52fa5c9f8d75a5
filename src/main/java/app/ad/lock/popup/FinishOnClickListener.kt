/*
 * On any dialog button, marks the lock page inactive and logs an event for the fragment. If the
 * host activity is a CloseableActivity, it finishes it with no exit animation; otherwise nothing
 * closes.
 */
package app.ad.lock.popup

import android.content.DialogInterface

import app.base.kit.ui.core.page.CloseableActivity
import app.common.android.sdk.ad.log.AdLog
import app.guard.text.codec.impl.StringCipher
import app.lock.screen.ui.page.LockPageState

class FinishOnClickListener(private val fragment: EmptyScreenFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        LockPageState.setActive(false)
        AdLog.logEvent(fragment, StringCipher.decode(byteArrayOf(), 244))

        val fa = fragment.activity
        (fa as? CloseableActivity)?.let {
            // Passing zero for both transitions right after finish suppresses the exit animation.
            it.finish()
            @Suppress("DEPRECATION")
            it.overridePendingTransition(0, 0)
        }
    }

}
