package app.clean.tx.ui

import app.junk.client.base.JunkClient
import com.vellafen.module.tx.TxCleanFragment

class RefreshLambda(private val fragment: TxCleanFragment) : () -> Unit {

    override fun invoke() {
        JunkClient.instance.dispatchItem(2, fragment.items)
    }
}
