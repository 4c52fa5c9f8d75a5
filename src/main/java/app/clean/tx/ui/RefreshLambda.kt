/*
 * When invoked, passes the fragment's current item list to the shared JunkClient through
 * dispatchItem with code 2.
 */
package app.clean.tx.ui

import app.junk.client.base.JunkClient
import app.junk.viewmodel.dispatchItem
import app.junk.viewmodel.getInstance
import com.vellafen.module.tx.TxCleanFragment

class RefreshLambda(private val fragment: TxCleanFragment) : () -> Unit {

    override fun invoke() {
        JunkClient.getInstance().dispatchItem(2, fragment.items)
    }
}
