/*
 * Shows a SingleSpeedScenes landing in the SPEED style and checks that the LandingSpeedFragment
 * header shows the cache's title and description. Around the test, Lottie's shared task executor
 * is swapped for one that drops every task, and Lottie's composition cache is cleared. Both are
 * restored afterwards, so the header's animation load never runs during the test.
 */
package app.landing.report.fragment

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.config.model.Selection
import app.res.anim.ViewIds
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.ui.binding3.LottieLayoutBinding
import com.app.sceneslib.manager.scenes.model.SingleSpeedScenes
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class LandingSpeedFragmentTest {

    /**
     * This field is read when JUnit creates the test instance, which happens before holdLottie
     * replaces the executor, so releaseLottie can put the original back.
     */
    private val lottieExecutor = LottieTask.EXECUTOR

    // The header's animation name is a hidden string with no asset: its load is held back, and a
    // load of that name that another test left behind is dropped.
    @Before
    fun holdLottie() {
        // An Executor whose execute does nothing, so each Lottie task submitted is never run and
        // delivers neither a result nor a failure.
        LottieTask.EXECUTOR = Executor { }
        LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
    }

    @After
    fun releaseLottie() {
        // LottieTask.EXECUTOR is static, so leaving the no-op executor in place would stall every
        // Lottie load in later tests of the same process.
        LottieTask.EXECUTOR = lottieExecutor
        LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun speedLandingHeaderShowsTheSceneRecord() {
        val scene = SingleSpeedScenes()
        scene.getCache().title = "Phone sped up"
        scene.getCache().description = "Apps closed: 5"
        ScenesManager.getInstance().register(scene)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, AdViewModelFactory()).get(ScenesViewModel::class.java)
            .setSelection(Selection(26, listOf(26), "test", null, null))

        scene.showFragment(activity, activity.findViewById(android.R.id.content), ScenesLandingStyle.SPEED)
        activity.supportFragmentManager.executePendingTransactions()

        val fragment = activity.supportFragmentManager.fragments.single() as LandingSpeedFragment
        val binding = fragment.mBinding as LottieLayoutBinding
        assertEquals("Phone sped up", binding.root.findViewById<TextView>(ViewIds.landing_header_name_tv).text.toString())
        assertEquals("Apps closed: 5", binding.root.findViewById<TextView>(ViewIds.landing_header_desc_tv).text.toString())
    }
}
