/*
 * Checks that the home tab provider creates a scenes pre-apk fragment which, once added to a
 * started activity, binds a preview layout with a list and an action button.
 */
package app.scenes.preapk

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.news.popup.HomeTabProvider
import app.ui.databinding3.BaseCleanPreviewBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScenesPreApkFragmentTest {

    @Test
    fun itsSceneCreatesThePageWithItsListAndButton() {
        // Created and started only: its first showing reads PermissionManager, whose class init writes into an empty array.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        // The cast fails if the provider returns any other fragment type; the callback passed in
        // does nothing.
        val fragment = HomeTabProvider().createFragment { _, _ -> } as ScenesPreApkFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.binding as BaseCleanPreviewBinding
        assertNotNull(binding.recyclerView)
        assertNotNull(binding.actionButton)
    }
}
