/*
 * Checks the chosen option against the phrase through a suspend API call. On success it updates
 * the shared status counters, saves them to the cache, publishes the status again and shows an
 * award dialog whose coins and type depend on whether the option's name equals the phrase's label.
 * On a failed check it only shows a toast. Both branches end by clearing the view model's loading
 * flag.
 */
package phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.award.dialog.AwardDialog
import app.cache.model2.PageFlag
import app.cache.model2.PageOption
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.settings.precision.Precision
import com.mc.cpyr.lib_common.dialog.GameAwardType
import swipeBackLayout.ByteDecoder.StringDecoder

class ClaimRewardLambda(
    private val viewModel: PhraseViewModel,
    private val option: PageOption,
    private val phrase: PageFlag,
    private val activity: FragmentActivity
) {

    /**
     * Must run in a coroutine; isLoading is reset only when checkAnswer returns, not if it throws.
     */
    suspend fun request() {
        (viewModel.viewState.getResolvedApi().checkAnswer(option.name, phrase.label)).also {
            if (it) {
                // Correctness is decided here by comparing the two strings, separately from the
                // API result, which only gates this branch.
                val isAnswerCorrect = option.name == phrase.label
                viewModel.statusLiveData.value
                    ?.also {
                        it.stats.let {
                            // hits grows on every answer, while misses and evictions grow only
                            // when isAnswerCorrect is true.
                            it.hits++
                            if (isAnswerCorrect) {
                                it.misses++
                                it.evictions++
                            }
                        }

                        it.checkpoint.let {
                            it.index++
                            if (isAnswerCorrect) {
                                it.count++
                            }
                        }


                        // Stats and checkpoint are saved before the value is reassigned, so
                        // observers are notified after the cache holds the new counts.
                        viewModel.viewState.getCache().saveStats(it.stats)
                        viewModel.viewState.getCache().saveCheckpoint(it.checkpoint)
                        viewModel.statusLiveData.value = it
                    }

                if (!isAnswerCorrect) {
                    val message =
                        Base64Decoder.decode(byteArrayOf(), 138)
                    EventDispatcher.onError(message)
                }
                (viewModel.presenter.value as AwardDialog).also {
                    // Remaining awards use the already-incremented hits: with capacity 10 and hits
                    // now 3, awardCount is 7; with no status it is 0.
                    val awardCount = viewModel.statusLiveData.value?.let {
                        it.stats.capacity - it.stats.hits
                    } ?: 0

                    it.createWeightedPool()
                    // Coins are only awarded for a correct answer while awards remain
                    val awardCoins = if (isAnswerCorrect && awardCount > 0) {
                        Precision.scale(
                            Precision.defaultDigits.get(),
                            false
                        ).toFloat()
                    } else 0.0f

                    // Set before the listener call so the listener and the dialog see the same
                    // type.
                    it.awardType =
                        if (isAnswerCorrect) GameAwardType.GOLD
                        else GameAwardType.GIFTBAG

                    it.listener?.onGameAward(awardCoins, awardCount, it.awardType)
                    it.showAwardDialog(awardCoins, activity)
                }
            } else {
                val msg =
                    StringDecoder.decodeString(
                        byteArrayOf(),
                        118
                    )
                viewModel.showToast(msg)
            }
            viewModel.isLoading = false
        }
    }
}
