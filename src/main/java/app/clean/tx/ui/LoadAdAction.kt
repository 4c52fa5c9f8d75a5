/*
 * Callback object that, when invoked, passes the fragment's current items and the code 4 to
 * dispatchItem on the JunkClient instance.
 */
package app.clean.tx.ui

import app.junk.client.base.JunkClient
import app.junk.viewmodel.dispatchItem
import app.junk.viewmodel.getInstance
import com.vellafen.module.tx.TxCleanFragment

class LoadAdAction(private val fragment: TxCleanFragment) : () -> kotlin.Unit {
    override fun invoke() {
        JunkClient.getInstance().dispatchItem(4, fragment.items)
    }
}
