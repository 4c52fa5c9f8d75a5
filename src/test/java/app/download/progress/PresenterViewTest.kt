/*
 * Covers two parts of the download path. The first test feeds update, failure and end signals
 * through ProgressObserver and ProgressDialogHandler to a shown PresenterView, then checks its
 * bar, its percent label and when it leaves the fragment manager. The second test runs DownWorker
 * directly, using workerParams, against a local HTTP server. It then checks the name and bytes of
 * the file the worker saved.
 */
package app.download.progress

import androidx.fragment.app.FragmentActivity
import androidx.work.Data
import androidx.work.ListenableWorker
import app.animation.state.AnimationState
import com.sun.net.httpserver.HttpServer
import com.vellafen.api.manager.worker.workerParams
import com.vimedia.core.common.download.DownWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

// The download progress dialog has no host: no line creates its observer or handler, so the test makes them.
@RunWith(RobolectricTestRunner::class)
class PresenterViewTest {

    @Test
    fun aFailedDownloadShowsTheBarFullOnceItsRunEndsAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PresenterView()
        dialog.show(activity.supportFragmentManager, "download")
        ShadowLooper.idleMainLooper()
        // ProgressTracker wraps the dialog, so the states the observer receives reach the dialog's
        // bar and label.
        val observer = ProgressObserver<Any>(ProgressTracker(dialog))

        observer.onChanged(AnimationState.UpdateState("42.7"))
        // The value "42.7" is cut to 42 rather than rounded, on the bar and in the label alike.
        assertEquals(42, dialog.binding.commentListener.progress)
        assertEquals("42%", dialog.binding.loadStartTime.text.toString())

        observer.onChanged(AnimationState.UpdateState("99"))
        // The handler gets -1, which the test name treats as a failed download. The dialog stays
        // added until the end state arrives.
        ProgressDialogHandler(dialog).invoke(-1)
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isAdded)
        observer.onChanged(AnimationState.EndState(null))
        // The end state sets the label to 100% even though the last update was 99.
        assertEquals("100%", dialog.binding.loadStartTime.text.toString())
        ShadowLooper.idleMainLooper()
        // The close is posted, so the dialog is gone only after the main looper runs, and the host
        // activity stays open.
        assertFalse(dialog.isAdded)
        assertFalse(activity.isFinishing)
    }

    // No line creates the download manager (README), so the worker runs with the input that its enqueue gives.
    @Test
    fun theDownloadWorkerSavesAFileWhoseUrlHasNoExtension() {
        val context = RuntimeEnvironment.getApplication()
        // Port 0 lets the system pick a free port, which is read back through server.address.port
        // for the URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // The body is exactly the three bytes of "apk", matching the declared length of 3.
            createContext("/apps/latest") { it.sendResponseHeaders(200, 3); it.responseBody.use { body -> body.write("apk".toByteArray()) } }
            start()
        }
        try {
            val dir = File(context.cacheDir, "download/apk/latest").apply { mkdirs() }
            val input = Data.Builder().putAll(mapOf<String, Any>("url" to "http://127.0.0.1:${server.address.port}/apps/latest",
                "path" to dir.path, "title" to "latest", "downloadId" to 7L)).build()
            val result = DownWorker(context, workerParams(input)).startWork().get(10, TimeUnit.SECONDS)
            assertEquals(ListenableWorker.Result.success(), result)
            // The URL's last segment, "latest", has no extension, and the worker saves the file
            // under that bare name in the given path.
            assertEquals("apk", File(dir, "latest").readText())
        } finally {
            server.stop(0)
        }
    }
}
