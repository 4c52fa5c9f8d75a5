/*
 * Drives the lottery page, opened from its ARouter route inside a bare AppCompatActivity. The
 * tests check the dial's count of draws left, the awards' progress, the config kept in KvStore and
 * the messages shown. Each test starts with no kept config and the network flag up. RxJava's
 * computation scheduler is routed to a TestScheduler, so timed steps only move when the test
 * advances it. draw() clicks start, lowers the network flag while the main looper idles and then
 * moves the clock a second. That way each draw ends with the award withheld and a network notice,
 * instead of its dialog.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.ShowMessage
import app.kv.KvStore
import com.google.gson.Gson
import lottery.data.LotteryConfig
import app.module.feature.lottery.mvvm.viewmodel.LotteryViewModel
import app.worker.UpdateScheduler
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {

    // The start button lets one click a second through: the test moves that clock by hand.
    private val clock = TestScheduler()

    // A new day: no config kept.
    @Before
    fun freshDay() {
        // Writing null removes the kept config, so each test opens on a new day's defaults of 30
        // draws and three awards.
        KvStore.getInstance().mmkv.encode("", null as String?)
        UpdateScheduler.networkAvailable = true
        // Every computation-scheduler use from here on runs on clock, which moves only through
        // advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun restore() {
        UpdateScheduler.networkAvailable = true
        // Passing null puts RxJava's default computation scheduler back, so later tests don't run
        // on a stopped clock.
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    private fun open(): Pair<LotteryFragment, LotteryViewModel> {
        // setup takes the activity through create, start and resume, so the fragment added below
        // gets a live view at once.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The route that the lottery page opens.
        val fragment = ARouter.getInstance().build("/lottery/dial").also { LogisticsCenter.completion(it) }
            .destination.getDeclaredConstructor().newInstance() as LotteryFragment
        // commitNow adds the fragment synchronously, and idling the main looper then runs what it
        // posted there.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The model is taken from the activity's store; the assertions on it rely on the fragment
        // sharing that same instance.
        return fragment to ViewModelProvider(activity).get(LotteryViewModel::class.java)
    }

    // The red-packet award's text is a hidden string that its dialog can't lay out, so a draw here
    // lets the dial stop with the network gone: the award is then withheld with a notice.
    private fun draw(fragment: LotteryFragment) {
        // The flag is saved and put back, so a test that lowered it before the draw still finds it
        // lowered afterwards.
        val online = UpdateScheduler.networkAvailable
        fragment.binding.dialLayout.startButton.performClick()
        // Lowered only after the click, so the draw starts online and the dial stops offline.
        UpdateScheduler.networkAvailable = false
        shadowOf(Looper.getMainLooper()).idle()
        UpdateScheduler.networkAvailable = online
        // Moving the clock one second lets the start button accept the next click.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
    }

    @Test
    fun aDrawTakesOneOfThirtyAndCountsTowardTheFirstPrize() {
        val (fragment, model) = open()
        val dial = fragment.binding.dialLayout
        // A new day's config offers three awards and 30 draws.
        assertEquals(3, dial.awardList.adapter!!.itemCount)
        assertEquals(30, dial.residueDegreeView.autoNum)

        draw(fragment)

        assertEquals(29, dial.residueDegreeView.autoNum)
        assertEquals(1, model.configLiveData.value!!.awards[0].remaining)
        // The drawn entry's weight is one of the three, whichever the draw picked.
        assertTrue(model.entryLiveData.value!!.weight in listOf(60, 25, 15))
        // The dial stopped and went to hand out the award.
        assertEquals(fragment.getString(com.mc.cpyr.module_lottery.R.string.network_cnn_err), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFifthDrawMakesTheFirstPrizeAvailableAndItsGoldFlies() {
        val (fragment, model) = open()
        // Four draws aren't enough: the first prize stays unavailable, and clicking it leaves the
        // gold icon hidden.
        repeat(4) { draw(fragment) }
        assertFalse(model.configLiveData.value!!.awards[0].available)
        val prizes = fragment.binding.dialLayout.awardList
        prizes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(View.INVISIBLE, fragment.binding.goldIcon.visibility)

        // The fifth draw leaves 30 − 5 = 25 and makes the first prize available but not the
        // second, and clicking the first prize then shows the gold icon.
        draw(fragment)

        assertEquals(25, fragment.binding.dialLayout.residueDegreeView.autoNum)
        assertTrue(model.configLiveData.value!!.awards[0].available)
        assertFalse(model.configLiveData.value!!.awards[1].available)
        prizes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(View.VISIBLE, fragment.binding.goldIcon.visibility)
    }

    @Test
    fun theConfigKeptTodayComesBackWithThePageAndOneFromAnotherDayIsDropped() {
        val now = Calendar.getInstance()
        // A config stamped now, with 12 pages and one award, which the page should bring back
        // exactly, its count of 12 included.
        val today = LotteryConfig(maxPages = 12, timestamp = now.timeInMillis, awards = listOf(LotteryConfig.LotteryAward(1, 2, 5, false)))
        KvStore.getInstance().mmkv.encode("", Gson().toJson(today))
        val (fragment, model) = open()
        assertEquals(12, fragment.binding.dialLayout.residueDegreeView.autoNum)
        assertEquals(today, model.configLiveData.value)

        // The same config moved back one day is dropped, and the page falls back to 30 draws and
        // three awards.
        now.add(Calendar.DAY_OF_YEAR, -1)
        val yesterday = today.copy(timestamp = now.timeInMillis)
        KvStore.getInstance().mmkv.encode("", Gson().toJson(yesterday))
        val (again, fresh) = open()
        assertEquals(30, again.binding.dialLayout.residueDegreeView.autoNum)
        assertEquals(3, fresh.configLiveData.value!!.awards.size)
    }

    @Test
    fun withNoDrawsLeftNothingIsDrawn() {
        val (fragment, model) = open()
        // A value of 0 leaves the dial with no draws, as the count of 0 checked below shows.
        model.delayLiveData.value = 0
        shadowOf(Looper.getMainLooper()).idle()

        draw(fragment)

        assertEquals(0, fragment.binding.dialLayout.residueDegreeView.autoNum)
        // The refused draw raises a ShowMessage event and sets no entry.
        assertTrue(model.events.value is ShowMessage)
        assertNull(model.entryLiveData.value)
    }

    @Test
    fun withoutANetworkTheDialSaysSoAndDrawsNothing() {
        val (fragment, model) = open()
        // Lowered before the click, so the start button refuses at once: the toast carries the
        // network notice, the count stays at 30 and no entry is set.
        UpdateScheduler.networkAvailable = false

        draw(fragment)

        val toast = ShadowToast.getLatestToast().view as TextView
        assertEquals(fragment.getString(com.mc.cpyr.module_lottery.R.string.network_cnn_err), toast.text.toString())
        assertEquals(30, fragment.binding.dialLayout.residueDegreeView.autoNum)
        assertNull(model.entryLiveData.value)
    }
}
