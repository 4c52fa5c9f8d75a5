/*
 * Tests the banner loader against a configuration of four slots that `start` publishes through
 * `ItemBuilder`. `load` collects each status its callback sees. Pending main-looper work is then
 * run, either all at once with `idle` or by a set amount of virtual time with `idleFor`. Because
 * the configuration, the filters and the timeouts live in shared singletons, `clear` undoes each
 * of them after every test.
 */
package ad.loader.manager

import ad.config.AdParam
import ad.config.AdParamList
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ad.banner.AdContainer
import app.ad.banner.AdListener
import app.ad.banner.BannerAd
import app.ad.banner.ItemBuilder
import app.content.model.Choice
import app.sdk.core.common.Filter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdLoadManagerTest {

    /**
     * Has a position id, so it is requested normally.
     */
    private val queued = AdParam("queued_banner", "banner", "queued_slot")
    /**
     * Has a position id, but the `refuse` filter matches its name.
     */
    private val refused = AdParam("refused_banner", "banner", "refused_slot")
    /**
     * Has no position id and the plain banner type, so it waits for the default timeout.
     */
    private val unplaced = AdParam("unplaced_banner", "banner", "")
    /**
     * Has no position id and a type of its own, which is given a custom timeout in the second
     * test.
     */
    private val timed = AdParam("timed_banner", "timed", "")
    private val config = Choice(0, "", AdParamList(listOf(queued, refused, unplaced, timed)))
    /**
     * Returns true only for the refused slot's name.
     */
    private val refuse = Filter<AdParam, Boolean> { it.name == refused.name }

    @After
    fun clear() {
        // Clearing the published configuration and undoing the filter and timeout keeps one test's
        // setup out of the next.
        config.value = null
        ItemBuilder.getInstance().filters.remove(refuse)
        ItemBuilder.getInstance().timestamps.remove("timed")
    }

    /**
     * The statuses arrive through the callback, so the returned list can keep growing after this
     * method returns, as the main looper runs.
     */
    private fun load(activity: FragmentActivity, name: String): List<AdStatus> {
        val statuses = mutableListOf<AdStatus>()
        BannerAd.getInstance().loadAdWithSize(name, AdContainer.of(FrameLayout(activity)), activity) {
            statuses.add(it.status)
        }
        return statuses
    }

    private fun start(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ItemBuilder.getInstance().resultData.setValue(config)
        return activity
    }

    @Test
    fun aSecondLoadOfASlotWaitsUntilTheFirstHasItsAd() {
        val activity = start()
        val first = load(activity, queued.name)
        val second = load(activity, queued.name)
        // Runs all queued main-looper work, which lets both loads finish.
        shadowOf(Looper.getMainLooper()).idle()

        // Both loads of the same slot are expected to report the same three statuses in the same
        // order.
        val shown = listOf(AdStatus.LOAD_START, AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS)
        assertEquals(shown, first)
        assertEquals(shown, second)
    }

    @Test
    fun aRefusedSlotFailsAtOnceAndAnUnplacedOneTimesOutByItsType() {
        val activity = start()
        AdListener.instance.addFilter(refuse)
        ItemBuilder.getInstance().timestamps["timed"] = 2000L

        // The refused slot reports its error straight away, without any looper time passing.
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.ERROR), load(activity, refused.name))

        // A slot without a position id is never asked of the SDK: it waits for its type's timeout, 5 s unless set.
        val plain = load(activity, unplaced.name)
        val typed = load(activity, timed.name)
        // 2100 ms of virtual time is past the 2000 ms set for the `timed` type, so that load has
        // already failed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.ERROR), typed)
        // 2100 + 2800 = 4900 ms is still under the default 5000 ms, so the plain slot has only
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800))
        assertEquals(listOf(AdStatus.LOAD_START), plain)
        // 4900 + 200 = 5100 ms passes 5000 ms, so the plain slot's error has now arrived.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.ERROR), plain)
    }
}
