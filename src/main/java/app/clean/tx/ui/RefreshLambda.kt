package app.clean.tx.ui

import app.junk.client.base.JunkClient
import com.vellafen.module.tx.TxCleanFragment

class RefreshLambda(private val fragment: TxCleanFragment) : () -> Unit {

    override fun invoke() {
        JunkClient.instance.cleanById(2, fragment.items)
    }
}
