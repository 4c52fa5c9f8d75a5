/*
 * Checks the scenes view model built by AdViewModelFactory: how a selection sets up its ad state
 * and section, and how runTask steps through a section's items on the main looper, reporting
 * progress through a callback. The tests advance the looper's clock to check when each report
 * arrives.
 */
package app.scenes.animation

import android.os.Looper
import app.config.model.SectionData
import app.config.model.Selection
import app.content.model.ProgressCallback
import com.app.sceneslib.manager.scenes.model.SingleSpeedScenes
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScenesViewModelTest {

    private val steps = ArrayList<List<Int>>()
    /**
     * Each progress call is recorded as its first two values, the total and the count done; the
     * third is ignored.
     */
    private val progress = ProgressCallback<Int, Int, Boolean> { max, done, _ -> steps.add(listOf(max, done)) }

    @Test
    fun aSelectionWithoutItsSceneSettlesTheAdAndAPlacementlessSceneShowsNone() {
        val missing = AdViewModelFactory().create(ScenesViewModel::class.java)
        missing.setSelection(Selection(404, emptyList(), "", null, null))
        // No scene answers type 404, so the ad state is settled to true at once.
        assertEquals(true, missing.adLoaded.value)

        ScenesManager.getInstance().register(SingleSpeedScenes())
        val model = AdViewModelFactory().create(ScenesViewModel::class.java)
        model.setSelection(Selection(26, emptyList(), "", null, null))
        assertNull(model.adLoaded.value)
        assertEquals(3, model.sectionEvents.value!!.items!!.size)

        model.loadAd()
        // loadAd moves the ad state from null to false; showAd then answers true through its
        // callback.
        assertEquals(false, model.adLoaded.value)
        var shown: Boolean? = null
        model.showAd(androidx.test.core.app.ApplicationProvider.getApplicationContext()) { shown = it }
        assertEquals(true, shown)
    }

    @Test
    fun theSceneTasksRunInTurnAndReportEachStepOnceAndAnEmptyListWaitsThenEnds() {
        ScenesManager.getInstance().register(SingleSpeedScenes())
        val model = AdViewModelFactory().create(ScenesViewModel::class.java)
        model.setSelection(Selection(26, emptyList(), "", null, null))
        val section: SectionData = model.sectionEvents.value!!
        model.loadAd()

        model.runTask(section, progress)
        // The running task shows its spinner (state 2) until it ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(2, section.items!![0].state)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Three items give one report each, with 0, 1 and 2 done out of 3, and every item ends in
        // state 3.
        assertEquals(listOf(listOf(3, 0), listOf(3, 1), listOf(3, 2)), steps)
        assertEquals(listOf(3, 3, 3), section.items!!.map { it.state })

        steps.clear()
        model.runTask(SectionData("", "", emptyList()), progress)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        // An empty section reports nothing for 1900 ms and then, within the next 200 ms, a single
        // report of 0 out of 0.
        assertEquals(emptyList<List<Int>>(), steps)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(listOf(0, 0)), steps)
    }
}
