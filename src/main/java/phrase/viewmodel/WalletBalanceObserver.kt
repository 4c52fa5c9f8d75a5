package phrase.viewmodel

import app.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import appcore.modules.games.phrase.databinding.PhraseFragmentBinding as PhraseBinding

class WalletBalanceObserver<T>(private val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(floatT: T) {
        (fragment.state as PhraseBinding).groupId.setWalletBalance(floatT as Float)
    }
}
