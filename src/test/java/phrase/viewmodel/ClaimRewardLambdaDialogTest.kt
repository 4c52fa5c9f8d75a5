/*
 * Runs ClaimRewardLambda requests against a started PhraseViewModel and checks which award dialog
 * shows, what PhraseStorage keeps and how gold changes. setUp saves empty CacheStats and an empty
 * Checkpoint and sets the network flag, so each test starts from zero counts. Lottie's loading
 * executor is swapped for one that drops every task and is restored after each test. activity()
 * and startGame() come from ClaimRewardLambdaTest.kt.
 */
package phrase.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.award.success.dialog.AwardSuccessDialog
import app.award.success.dialog.PhraseWrongTipsDialog
import app.cache.model2.CacheStats
import app.cache.model2.Checkpoint
import app.cache.model2.PageFlag
import app.cache.model2.PageOption
import app.module.lib.common.data.gold.GoldAwardRepository
import app.phrase.model.impl.PhraseStorage
import app.worker.UpdateScheduler
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cases whose award dialogs stop on hidden data; activity() and startGame() are in ClaimRewardLambdaTest.kt. */
@RunWith(RobolectricTestRunner::class)
class ClaimRewardLambdaDialogTest {

    /**
     * Kept so tearDown can put back the executor LottieTask had before, for the tests that run
     * later in the same process.
     */
    private val lottieExecutor = LottieTask.EXECUTOR

    // The award dialog's overlay animation has a hidden asset name: its loading is held back.
    @Before
    fun setUp() {
        // An executor that does nothing: Lottie's loading tasks never run, so the overlay
        // animation is never loaded. The cache is cleared so that a composition from an earlier
        // test cannot be served instead.
        LottieTask.EXECUTOR = Executor { }
        LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
        UpdateScheduler.networkAvailable = true
        PhraseStorage().save(CacheStats())
        PhraseStorage().saveCheckpoint(Checkpoint())
    }

    @After
    fun tearDown() {
        LottieTask.EXECUTOR = lottieExecutor
        LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun aWrongChoiceIsCountedAndKeptAndShowsTheWrongAnswerTip() {
        val activity = activity()
        val model = startGame()

        // The option's character differs from the flag's label, so this request is a wrong choice.
        runBlocking { ClaimRewardLambda(model, PageOption("心", selected = true), PageFlag(label = "手"), activity).request() }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is PhraseWrongTipsDialog })
        val kept = PhraseStorage()
        // After the wrong choice, hits and the settings index are 1, while misses and the settings
        // count stay 0.
        assertEquals(1, kept.state.hits)
        assertEquals(0, kept.state.misses)
        assertEquals(1, kept.settings.index)
        assertEquals(0, kept.settings.count)
        // The request clears the loading flag once it is done.
        assertFalse(model.isLoading)
    }

    @Test
    fun aRightChoiceCountsAsPassedAndGrantsTheDefaultPrecisionsScaleOfGold() {
        val activity = activity()
        val model = startGame()
        val goldBefore = GoldAwardRepository.awardInfo().gold()

        runBlocking { ClaimRewardLambda(model, PageOption("心", selected = true), PageFlag(label = "心"), activity).request() }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is AwardSuccessDialog })
        // A right choice adds 100 gold. The comparison allows 0.001 because gold is a float.
        assertEquals(goldBefore + 100f, GoldAwardRepository.awardInfo().gold(), 0.001f)
        val kept = PhraseStorage()
        assertEquals(1, kept.state.hits)
        assertEquals(1, kept.state.misses)
        // A right choice raises hits, misses, the settings count and evictions to 1 each.
        assertEquals(1, kept.settings.count)
        assertEquals(1, kept.state.evictions)
    }

    @Test
    fun aRightChoiceThatUsesUpTheDaysAnswersGrantsNoGold() {
        // Starting from 49 hits, this right choice is the 50th. It still shows the success dialog
        // but is expected to grant no gold.
        PhraseStorage().save(CacheStats(hits = 49))
        val activity = activity()
        val model = startGame()
        val goldBefore = GoldAwardRepository.awardInfo().gold()

        runBlocking { ClaimRewardLambda(model, PageOption("心", selected = true), PageFlag(label = "心"), activity).request() }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is AwardSuccessDialog })
        assertEquals(goldBefore, GoldAwardRepository.awardInfo().gold(), 0.001f)
        assertEquals(50, PhraseStorage().state.hits)
    }
}
