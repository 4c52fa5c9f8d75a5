/*
 * Rebinds the phrase screen whenever the observed page group changes. The first emission creates
 * both list adapters and attaches them to the binding. Later emissions swap in the new items and
 * redraw everything. Each emission then cancels any pending hint job and starts a new one that
 * waits 5 s before adding an overlay and enabling the current phrase.
 */
package phrase.viewmodel

import app.cache.model2.PageGroup
import app.lifecycle.Observer
import app.phrase.ui.adapter.PhraseAnswerAdapter
import app.phrase.ui.adapter.PhraseListAdapter
import closeButton.coroutines.CloseableUtil
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import SceneRecord.PhraseBinding

class PhraseListObserver<T>(
    private val fragment: PhraseFragment,
) : Observer<T> {
    override fun onChanged(value: T) {
        // Unchecked cast: a value that is not a PageGroup throws here.
        val data = value as PageGroup
        fragment.listAdapter.apply {
            if (this == null) {
                fragment.listAdapter = PhraseListAdapter(data.items)
                (fragment.binding as PhraseBinding).phraseList.also {
                    it.adapter = fragment.listAdapter
                }
            } else {
                items = data.items
                notifyDataSetChanged()
            }
        }

        fragment.answerAdapter.apply {
            if (this == null) {
                fragment.answerAdapter = PhraseAnswerAdapter(data.children)
                (fragment.binding as PhraseBinding).answerList.also {
                    it.adapter = fragment.answerAdapter
                    // The answer listener is attached only when the adapter is first created;
                    // later emissions keep it.
                    fragment.answerAdapter?.listener = fragment.AnswerListener()
                }
            } else {
                items = data.children
                notifyDataSetChanged()

            }
        }

        fragment.refreshLists()

        // Cancelling first keeps at most one hint timer per fragment, so each new emission
        // restarts the 5 s wait.
        fragment.scopeJob?.let {
            CloseableUtil.CoroutineHelper.cancel(it)
        }

        // After a 5 s pause, show the hint overlay and highlight the current phrase
        fragment.scopeJob = CloseableUtil.CoroutineHelper.launch(fragment.scope) {
            CloseableUtil.CoroutineHelper.delay(5000)
            fragment.refreshLists()
            // If the fragment's view is gone by the time the delay ends, no overlay is added and
            // no phrase is enabled.
            fragment.view?.also { view ->
                val config = fragment.overlayConfig.value
                (fragment.binding as PhraseBinding).rootLayout.also {
                    fragment.lottieOverlay = config.addLottieOverlay(it, view)
                }

                fragment.viewModel.findCurrentPhrase()?.apply {
                    enabled = true
                    // The phrase's level is used as the adapter position to redraw.
                    fragment.answerAdapter?.notifyItemChanged(this.level)
                }
            }
        }
    }
}
