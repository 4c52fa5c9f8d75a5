/*
 * Drives FenriZaResultFragment inside a Robolectric activity and checks its list of results and
 * its save button. open() attaches the fragment, pushes a successful face result carrying a 40×40
 * bitmap into the shared FaceTypeManager.listeners LiveData, then drains the main looper so the
 * fragment's observer builds imageResults. The save tests click the second button through
 * saveShown, which polls the looper until a toast appears. Whether the save succeeds depends only
 * on whether a content provider was registered under the media store authority before open().
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import app.camera.compress.FaceTypeManager
import app.card.model.FaceData
import com.dn.common.lib.data.result.ApiResult
import com.mc.cpyr.lib_camera.FaceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.ByteArrayOutputStream
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FenriZaResultFragmentTest {

    /**
     * Compared by identity (assertSame) with the first result's image, so the fragment must hand
     * on this very Bitmap object.
     */
    private val photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)

    /**
     * JUnit builds a new test instance per test, so each test gets its own controller and
     * activity.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)

    // The face data comes through a LiveData that outlives the test: the page leaves it when its activity goes.
    @After
    fun close() {
        controller.destroy()
    }

    private fun open(): FenriZaResultFragment {
        // setup() takes the activity through create, start and resume, so the fragment can be
        // committed synchronously with commitNow.
        val activity = controller.setup().get()
        val fragment = FenriZaResultFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        FaceTypeManager.listeners.value = ApiResult.SuccessResult(FaceData("/photo.jpg", photo, "", FaceType.SWAP_GENDER))
        // Runs the queued main-thread work, including the LiveData delivery, so the results exist
        // before open() returns.
        ShadowLooper.idleMainLooper()
        return fragment
    }

    @Test
    fun listsTheEffectsOfTheTakenPhotoAndOffersOnlyAPictureThatExistsForSaving() {
        val fragment = open()

        // The photo itself, then the two genders.
        assertEquals(3, fragment.imageResults.size)
        // Order is checked by timestamp alone; the entry with -1 is the taken photo, whose image
        // is checked at index 0 below.
        assertEquals(listOf(-1L, 1L, 0L), fragment.imageResults.map { it.timestamp })
        assertEquals(3, fragment.binding.recyclerView.adapter!!.itemCount)
        assertSame(photo, fragment.imageResults[0].result!!.image)
        // Index 0 is selected on open and its picture exists, so saving is offered.
        assertTrue(fragment.binding.secondButton.isEnabled)

        // An effect whose picture has not come yet can't be saved.
        fragment.select(1)
        // select moves currentIndex to the given position and re-evaluates the button for that
        // entry.
        assertEquals(1, fragment.currentIndex)
        assertFalse(fragment.binding.secondButton.isEnabled)
    }

    /** The media store, as far as saving a picture goes: it takes the row and hands back its address. */
    class MediaStoreStandIn : ContentProvider() {
        override fun onCreate() = true
        /**
         * Hands back the table address with "1" appended, e.g. EXTERNAL_CONTENT_URI/1, which is
         * exactly the address the save test binds an output stream to; every other operation
         * returns null or 0.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1")
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Clicks save, checks the button is disabled while saving runs, then idles the looper 250
     * times, sleeping 20 ms a round while no toast exists, so background work gets about 5 s of
     * real time; returns the latest toast's text, or null if none came.
     */
    private fun saveShown(fragment: FenriZaResultFragment): String? {
        fragment.binding.secondButton.performClick()
        assertFalse(fragment.binding.secondButton.isEnabled)
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (ShadowToast.getLatestToast() == null) Thread.sleep(20)
        }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun savingThePhotoPutsItInTheMediaStoreAndMarksItSaved() {
        // Registering under MediaStore.AUTHORITY routes the app resolver's insert to
        // MediaStoreStandIn.insert.
        Robolectric.buildContentProvider(MediaStoreStandIn::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        val picture = ByteArrayOutputStream()
        // The shadow resolver gives this stream to whoever opens an output stream on that address,
        // so the picture's bytes can be counted afterwards.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), picture)
        val fragment = open()
        // The success message in the toast; fromCache then marks the photo as saved.
        assertEquals("已保存到相册", saveShown(fragment))
        assertTrue(fragment.imageResults[0].fromCache)
        assertTrue(picture.size() > 0)
    }

    @Test
    fun withoutAMediaStoreSavingFailsAndSaysSo() {
        // No provider is registered for the media store here, so saving ends with the failure
        // message and the photo stays unmarked.
        val fragment = open()
        assertEquals("图片保存失败", saveShown(fragment))
        assertFalse(fragment.imageResults[0].fromCache)
    }
}
