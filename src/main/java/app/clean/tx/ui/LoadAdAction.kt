package app.clean.tx.ui

import app.junk.client.base.JunkClient
import com.vellafen.module.tx.TxCleanFragment

class LoadAdAction(private val fragment: TxCleanFragment) : () -> kotlin.Unit {
    override fun invoke() {
        JunkClient.instance.cleanById(4, fragment.items)
    }
}
