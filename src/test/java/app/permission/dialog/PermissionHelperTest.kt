/*
 * Checks the top-level checkPermission and requestPermission. Storage access counts as granted
 * after a persisted read grant on the primary Android tree URI is taken, and not before. Once
 * access is granted, requestPermission answers true at once through its Consumer.
 */
package app.permission.dialog

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.util.function.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    @Test
    fun storageAccessNeedsAPersistedReadGrantAndAGrantAnswersAtOnce() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertFalse(checkPermission(context))

        context.contentResolver.takePersistableUriPermission(
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid"),
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        assertTrue(checkPermission(context))
        val answers = ArrayList<Boolean>()
        // The answer arrives synchronously, so the list can be checked on the very next line.
        requestPermission(context, "", Consumer { answers.add(it) })
        assertEquals(listOf(true), answers)
    }
}
