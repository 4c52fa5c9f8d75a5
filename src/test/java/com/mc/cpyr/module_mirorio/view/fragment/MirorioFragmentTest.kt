/*
 * Plays one rewarded round of MirorioFragment in a Robolectric FragmentActivity. It attaches the
 * fragment, checks that a FingerGuideLayout was added over the card, then calls an
 * AwardStatusLambda with REWARD directly, as an ad callback would, and inspects the
 * AwardSuccessDialog that opens. Closing that dialog must cancel the card's lottie animation and
 * enable the scratch button again. Lottie's static executor is swapped before each test for one
 * that drops its tasks and restored afterwards, and the composition cache is cleared both times.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.award.success.dialog.AwardSuccessDialog
import app.mirorio.fragment.lambda.AwardStatusLambda
import app.module.lib.common.databinding.AwardSuccessBinding
import app.worker.UpdateScheduler
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.game.modules.scratchers.databinding.CountdownDialogBinding
import com.mc.cpyr.lib_camera.widget.FingerGuideLayout
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.Executor
import net.pgdandroidix.mlctsfactor.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MirorioFragmentTest {

    /**
     * LottieTask.EXECUTOR is static and shared by every test in the JVM, so the original is kept
     * here for close() to restore.
     */
    private val lottieExecutor = LottieTask.EXECUTOR
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java)

    // The award dialog's overlay animation has a hidden asset name: its loading is held back.
    @Before
    fun holdBackLottie() {
        // An executor that ignores its task means no composition load ever runs, so no result or
        // error reaches the views.
        LottieTask.EXECUTOR = Executor { }
        LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
    }

    @After
    fun close() {
        // The activity is destroyed before the executor comes back, so no load it queued runs on
        // the real executor.
        controller.destroy()
        LottieTask.EXECUTOR = lottieExecutor
        LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun aRewardedScratchShowsTheGoldOfTheRoundAndClosingItDealsANewCard() {
        // get() before setup() returns the not-yet-created activity, so the AppCompat theme is in
        // place before any view inflates.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // A global flag, set before the fragment is attached so it holds for the whole round.
        UpdateScheduler.networkAvailable = true
        val fragment = MirorioFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val card = (fragment.getBinding() as CountdownDialogBinding).scratchLayout
        // Runs the posted layout work, after which the finger guide is among the card's content
        // children.
        shadowOf(Looper.getMainLooper()).idle()
        // Once laid out, a finger points at the scratch button over the card.
        assertTrue((0 until card.contentLayout.childCount).any { card.contentLayout.getChildAt(it) is FingerGuideLayout })

        // Disabled by hand, so the final assertion shows that closing the dialog is what enables
        // it again.
        card.scratchButton.isEnabled = false
        // Callback wraps the fragment; GOLD picks the gold award and REWARD is the ad status
        // delivered for a finished rewarded video.
        AwardStatusLambda(MirorioFragment.Callback(fragment), GameAwardType.GOLD).invoke(AdStatus.REWARD)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if no dialog or more than one is shown.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AwardSuccessDialog>().single()
        // The round's gold comes from the first tier of the award rule: 400 to 600.
        val gold = (dialog.binding as AwardSuccessBinding).tipText.text.toString().toFloat()
        assertTrue(gold in 400f..600f)
        assertFalse(card.scratchButton.isEnabled)
        var cardStopped = false
        // Registered only after the dialog is up, so only a cancel caused by closing it sets the
        // flag.
        card.lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                cardStopped = true
            }
        })

        (dialog.binding as AwardSuccessBinding).closeView.performClick()
        // The dialog's removal is committed on the main looper, so it must be drained before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is AwardSuccessDialog })
        // The card that played stops, and a new one can be scratched.
        assertTrue(cardStopped)
        assertTrue(card.scratchButton.isEnabled)
    }
}
