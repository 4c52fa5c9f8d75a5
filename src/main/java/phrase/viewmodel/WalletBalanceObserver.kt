/*
 * Writes each observed value, cast to Float, into the binding's wallet balance; a non-Float value
 * throws ClassCastException.
 */
package phrase.viewmodel

import app.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import phrase.binding.PhraseBinding

class WalletBalanceObserver<T>(private val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(floatT: T) {
        (fragment.state as PhraseBinding).groupId.setWalletBalance(floatT as Float)
    }
}
