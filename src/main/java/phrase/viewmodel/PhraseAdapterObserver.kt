/*
 * Refreshes the fragment's adapter row at the position carried by each changed PageOption.
 */
package phrase.viewmodel

import app.cache.model2.PageOption
import app.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/**
 * 观察者
 */
class PhraseAdapterObserver(private val fragment: PhraseFragment) : Observer<PageOption> {

    override fun onChanged(t: PageOption?) {
        // A null PageOption throws, and a null value skips the refresh.
        t!!.value?.let { fragment.adapter?.notifyItemChanged(it) }
    }
}
