/*
 * Holds the phrase screen's state and award flow. On construction it launches
 * RefreshPhraseContinuation and then LoadDataContinuation. It exposes single-shot live events for
 * page data, status, options, statusCode and clickCount, and it listens to its own award dialog. A
 * granted award goes to finish, which posts statusCode according to isVip. For VIP it also reloads
 * data and counts the click.
 */
package phrase.viewmodel

import android.util.Log
import android.widget.Toast
import app.award.dialog.AwardDialog
import app.award.dialog.PhraseRepository
import app.base.BaseViewModel
import app.cache.model2.CacheSnapshot
import app.cache.model2.PageFlag
import app.cache.model2.PageGroup
import app.cache.model2.PageOption
import app.codec.base64.Base64Decoder
import app.di.AppRegistry
import app.lifecycle.SingleLiveEvent
import app.util.text.TextHelpers
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay
import swipeBackLayout.ByteDecoder

class PhraseViewModel : BaseViewModel(), AwardDialog.OnAwardListener {
    /**
     * Built by PhraseStateFactory on first access; Kotlin's default lazy mode synchronizes that
     * creation.
     */
    val viewState: PhraseRepository by lazy(PhraseStateFactory())

    val itemsLiveData: SingleLiveEvent<PageGroup> = SingleLiveEvent<PageGroup>()
    var isLoading: Boolean = false

    val statusLiveData: SingleLiveEvent<CacheSnapshot> = SingleLiveEvent<CacheSnapshot>()
    val eventLiveData: SingleLiveEvent<PageOption> = SingleLiveEvent<PageOption>()

    /**
     * Volatile so that a write from any thread is seen by the coroutine in finish, which reads the
     * flag twice.
     */
    @Volatile
    var isVip: Boolean = false

    val statusCode: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Created once on first use and given this view model as its listener, so dialog callbacks
     * arrive in onAwardGranted and onGameAward.
     */
    val presenter: AwardDialog by lazy {
        val dialog = AwardDialog()
        dialog.setOnAwardListener(this)
        dialog
    }

    /**
     * Starts at 0 and is raised only by finish; a null value is treated as 0.
     */
    val clickCount: SingleLiveEvent<Int> = SingleLiveEvent(0)

    init {
        this.launch(block = RefreshPhraseContinuation(this@PhraseViewModel, null))
        this.launch(block = LoadDataContinuation(this@PhraseViewModel, null))
    }

    /**
     * 展示Toast
     * @param text String
     */
    fun showToast(text: String) {
        Toast.makeText(AppRegistry.baseAppComponent.application, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only logs the amount, click count and award type; no state changes.
     */
    override fun onGameAward(amount: Float, clickCount: Int, awardType: GameAwardType) {
        Log.i(
            Base64Decoder.decode(byteArrayOf(), 87),
            buildString {
                append(ByteDecoder.decode(byteArrayOf(), 15))
                append(amount)
                TextHelpers.appendDecoded(byteArrayOf(), 165, this, clickCount)
                append(ByteDecoder.decode(byteArrayOf(), 202))
                append(awardType)
            }
        )
    }

    /**
     * Picks the first child of the current page group whose label equals the group's title. It
     * returns null when nothing is loaded yet or no child matches.
     */
    fun findCurrentPhrase(): PageFlag? {
        val innerItem =
            this.itemsLiveData.value ?: run {
                Log.i(ByteDecoder.decode(byteArrayOf(), 194), Base64Decoder.decode(byteArrayOf(), 253))
                return null as PageFlag?
            }

        for (item in innerItem.children) {
            if (item.label == innerItem.title) {
                return item
            }
        }
        return null as PageFlag?
    }

    // The award dialog reports the granted award here; it ends like a finished game.
    override fun onAwardGranted(award: Float) = finish(award)

    /**
     * Example: if isVip is true and amount is 0.5, it posts statusCode 1, waits 300 ms, relaunches
     * the data load and raises clickCount from 0 to 1. If amount is 0, the status and delay are
     * skipped. If isVip is false and amount is 0.5, it only posts 2.
     */
    override fun finish(amount: Float) {
        Log.i(Base64Decoder.decode(byteArrayOf(), 0), buildString {
            append(ByteDecoder.decode(byteArrayOf(), 94))
            append(this@PhraseViewModel.isVip)
            append(Base64Decoder.decode(byteArrayOf(), 155))
            append(amount)
        })
        launch {
            if (amount > 0) {
                statusCode.value = if (this@PhraseViewModel.isVip) 1 else 2
                // The pause runs only after a status was posted, so a VIP reload follows the
                // status by 300 ms.
                delay(300)
            }

            if (this@PhraseViewModel.isVip) {
                this@PhraseViewModel.launch(block = LoadDataContinuation(this@PhraseViewModel, null))
                clickCount.value = (clickCount.value ?: 0) + 1
            }
        }
    }

    companion object {
        const val STATUS_NONE = 0
    }
}
