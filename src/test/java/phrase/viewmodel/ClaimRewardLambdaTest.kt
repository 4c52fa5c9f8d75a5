/*
 * Holds the helpers activity() and startGame(), shared with ClaimRewardLambdaDialogTest, and the
 * cases that show no award dialog: a choice on an empty cell, and the daily reset of counts. setUp
 * saves empty stats and an empty checkpoint before each test.
 */
package phrase.viewmodel

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.award.success.dialog.AwardSuccessDialog
import app.award.success.dialog.PhraseWrongTipsDialog
import app.cache.model2.CacheStats
import app.cache.model2.Checkpoint
import app.cache.model2.PageFlag
import app.cache.model2.PageOption
import app.phrase.model.impl.PhraseStorage
import app.worker.UpdateScheduler
import kotlinx.coroutines.runBlocking
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * The theme is set on the activity that is built but not yet created, so it is already in place
 * when onCreate runs during setup().
 */
internal fun activity(): FragmentActivity {
    val controller = Robolectric.buildActivity(FragmentActivity::class.java)
    controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
    return controller.setup().get()
}

// The game's counts load off the main thread as the view model starts.
internal fun startGame(): PhraseViewModel {
    // Idles the main looper and sleeps 10 ms per round, for up to 1000 rounds (about ten seconds),
    // until statusLiveData has a value. If no value ever arrives, the model is returned without
    // one and a caller's !! fails.
    val model = WallpaperViewModelFactory().create(PhraseViewModel::class.java)
    for (i in 0 until 1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (model.statusLiveData.value != null) break
        Thread.sleep(10)
    }
    return model
}

@RunWith(RobolectricTestRunner::class)
class ClaimRewardLambdaTest {

    @Before
    fun setUp() {
        UpdateScheduler.networkAvailable = true
        PhraseStorage().save(CacheStats())
        PhraseStorage().saveCheckpoint(Checkpoint())
    }

    @Test
    fun aChoiceOnACellWithoutACharacterIsRefusedAndNothingIsCounted() {
        val activity = activity()
        val model = startGame()
        // Set beforehand to show that even a refused choice clears the loading flag.
        model.isLoading = true

        // PageOption(null) is a cell with no character. The request is expected to show one toast
        // and count nothing.
        runBlocking { ClaimRewardLambda(model, PageOption(null), PageFlag(label = "心"), activity).request() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(activity.supportFragmentManager.fragments.none { it is AwardSuccessDialog || it is PhraseWrongTipsDialog })
        assertEquals(0, PhraseStorage().state.hits)
        assertEquals(0, PhraseStorage().settings.index)
        assertFalse(model.isLoading)
    }

    @Test
    fun aNewDayStartsWithFreshCountsAndKeepsTheProgressWhileTodaysCountsStay() {
        // The day before by the calendar: a day whose clocks change is not 24 hours.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.timeInMillis
        // Yesterday's stats with 7 hits and a checkpoint at index 9, count 4. Starting the game
        // resets the day's hits to 0 but keeps the checkpoint's count of 4.
        PhraseStorage().save(CacheStats(time = yesterday, hits = 7))
        PhraseStorage().saveCheckpoint(Checkpoint(index = 9, count = 4))
        val status = startGame().statusLiveData.value!!
        assertEquals(0, status.stats.hits)
        assertEquals(4, status.checkpoint.count)

        // Stats saved without a time are expected to count as today's, so the next start keeps
        // their 3 hits.
        PhraseStorage().save(CacheStats(hits = 3))
        assertEquals(3, startGame().statusLiveData.value!!.stats.hits)
    }
}
