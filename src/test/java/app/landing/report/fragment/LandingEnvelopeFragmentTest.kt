/*
 * Gives an EnvelopeTestScene three tested groups out of order and shows its CLEAN landing. It
 * checks that the LandingEnvelopeFragment list sorts the groups by delay, fastest first, with the
 * group whose delay is -1 last. The list is then measured and laid out so the first row's title,
 * delay text and icon can be read from its view holder.
 */
package app.landing.report.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.config.model.SceneRecord
import app.config.model.Selection
import app.config.model.WifiNetworkPriority
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.scenes.wechat.clean.EnvelopeTestScene
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding3.TaskItemBinding2
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingEnvelopeFragmentTest {

    @Test
    fun envelopeLandingListsTheTestedGroupsFastestFirstAndFailedLast() {
        val scene = EnvelopeTestScene()
        // The scene's own record parses a hidden colour (empty here); the landing reads only the tested groups.
        scene.cache = SceneRecord(19, "envelope", "", "", "", "", "", "")
        // The fourth argument is the delay, so 10 comes before 80. The -1 group is expected after
        // both, not first as a plain ascending order would put it.
        scene.envelopeList = listOf(
            WifiNetworkPriority(0, "slow group", "", 80),
            WifiNetworkPriority(0, "failed group", "", -1),
            WifiNetworkPriority(R.drawable.scenes_ic_envelope_wx, "fast group", "", 10),
        ).onEach { it.enabled = 2 } // each one tested, as the test page marks them
        ScenesManager.getInstance().register(scene)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, AdViewModelFactory()).get(ScenesViewModel::class.java)
            .setSelection(Selection(19, listOf(19), "test", null, null))

        scene.showFragment(activity, activity.findViewById(android.R.id.content), ScenesLandingStyle.CLEAN)
        // Runs the committed transaction at once, so fragments already holds the landing when it
        // is read.
        activity.supportFragmentManager.executePendingTransactions()

        val fragment = activity.supportFragmentManager.fragments.single() as LandingEnvelopeFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)
        val shown = (list.adapter as MultiTypeAdapter).items.map { (it as WifiNetworkPriority).ssid }
        assertEquals(listOf("fast group", "slow group", "failed group"), shown)
        // Measuring and laying the list out at 1080 by 1920 makes the RecyclerView create and bind
        // its visible rows, so position 0 has a view holder to read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0) as BaseBindingAdapter.BindingViewHolder
        // its name and its delay, read where the row's layout places them
        fun text(id: Int) = row.itemView.findViewById<android.widget.TextView>(id).text.toString()
        assertEquals(listOf("fast group", "10"), listOf(text(app.res.anim.ViewIds.tv_title), text(app.res.anim.ViewIds.tv_delay_time)))
        // and its icon
        assertEquals(R.drawable.scenes_ic_envelope_wx, shadowOf((row.binding as TaskItemBinding2).iconView.drawable).createdFromResId)
    }
}
