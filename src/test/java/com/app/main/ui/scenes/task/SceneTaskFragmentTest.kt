/*
 * Checks that the scene task fragment shows each SectionData posted to
 * ScenesViewModel.sectionEvents. It fills in the description and title texts and one row per task
 * with the task's name. A task in state 3 gets a visible image. The title line is hidden for an
 * empty title and shown again for the next titled section. The model is fetched from the activity
 * with AdViewModelFactory, the instance the fragment reads too.
 */
package com.app.main.ui.scenes.task

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.config.model.SectionData
import app.config.model.SuspendTask
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding3.TaskItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SceneTaskFragmentTest {

    @Test
    fun showsTheSectionThatTheSceneModelPosts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SceneTaskFragment()
        // commitNow creates the fragment's view at once, so it is observing before the first
        // section is posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(activity, AdViewModelFactory()).get(ScenesViewModel::class.java)

        // The second task has finished.
        val tasks = listOf(SuspendTask("Scanning apps") { true }, SuspendTask("Scanning files") { true }.apply { state = 3 })
        // setValue runs on the main thread; idling the looper lets the fragment's observer run.
        model.sectionEvents.setValue(SectionData("Speed up", "Two tasks", tasks))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Two tasks", fragment.mBinding.desTv.text.toString())
        assertEquals("Speed up", fragment.mBinding.titleTv.text.toString())
        // Two tasks give two rows.
        assertEquals(2, fragment.mBinding.recyclerView.adapter!!.itemCount)
        val list = fragment.mBinding.recyclerView
        // Zero specs measure unspecified in both directions; layout then gives the list real
        // bounds so its rows are created and bound.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0) as BaseBindingAdapter.BindingViewHolder
        assertEquals("Scanning apps", (row.binding as TaskItemBinding).textView.text.toString())
        val done = list.findViewHolderForAdapterPosition(1) as BaseBindingAdapter.BindingViewHolder
        // The task in state 3 shows its image.
        assertEquals(View.VISIBLE, (done.binding as TaskItemBinding).imageView.visibility)

        // A section without a title hides the title line.
        model.sectionEvents.setValue(SectionData("", "Two tasks", tasks))
        shadowOf(Looper.getMainLooper()).idle()
        // An empty title hides the line entirely.
        assertEquals(View.GONE, fragment.mBinding.titleTv.visibility)
        // A titled one after it shows the line again.
        model.sectionEvents.setValue(SectionData("Speed up", "Two tasks", tasks))
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment sets visibility both ways, so one untitled section does not leave the title
        // hidden.
        assertEquals(View.VISIBLE, fragment.mBinding.titleTv.visibility)
    }
}
