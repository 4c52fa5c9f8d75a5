/*
 * Runs the background compression coroutine on a real JPEG and checks the FaceData it posts. A
 * 2500 by 1000 picture comes back at 2000 by 800, labelled with its path, typed BACK_CHILDHOOD and
 * with a non-empty source. It is flipped left to right when the mirror argument is 0 and kept as
 * it is when it is 1. Native graphics mode makes the JPEG encode and decode and the pixel reads
 * real. compress waits for the LiveData result by idling the main looper, for up to 10 s.
 */
package app.changebg.compress

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import app.card.model.FaceData
import app.data.result.ApiResult
import com.mc.cpyr.lib_camera.FaceType
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressBgCoroutineTest {

    private fun compress(path: String, mirror: Int): FaceData {
        val viewModel = CompressBgLiveDataHolder()
        // The result may reach compressResult through the main looper after runBlocking returns,
        // which is why the loop below polls for it.
        runBlocking { CompressBgCoroutine(viewModel, RuntimeEnvironment.getApplication(), path, 0, mirror)() }
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.compressResult.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The cast fails the test if the result is anything but a success.
        @Suppress("UNCHECKED_CAST")
        return (viewModel.compressResult.value as ApiResult.Success<FaceData>).data
    }

    @Test
    fun aPictureWiderThan2000IsShrunkByStepsMirroredUnlessAskedNotToAndEncoded() {
        // Red on the left half, blue on the right: small enough on disk to be kept as it is before the steps.
        val picture = Bitmap.createBitmap(2500, 1000, Bitmap.Config.ARGB_8888)
        // Blue fills the whole picture, then the clip limits red to the left 1250 columns, the
        // left half.
        Canvas(picture).apply {
            drawColor(Color.BLUE)
            clipRect(0, 0, 1250, 1000)
            drawColor(Color.RED)
        }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picture.jpg")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }

        val mirrored = compress(file.path, 0)
        assertEquals(2000, mirrored.image!!.width)
        // The aspect ratio is kept: 1000 × 2000 / 2500 = 800.
        assertEquals(800, mirrored.image!!.height)
        // x = 100 lies in the left half, so blue there means the halves were swapped; red at x =
        // 1900 confirms it.
        assertTrue(Color.blue(mirrored.image!!.getPixel(100, 400)) > 200)
        assertTrue(Color.red(mirrored.image!!.getPixel(1900, 400)) > 200)
        assertEquals(file.path, mirrored.label)
        assertEquals(FaceType.BACK_CHILDHOOD, mirrored.type)
        assertTrue(mirrored.source!!.isNotEmpty())

        val kept = compress(file.path, 1)
        // With mirror 1 the left half is still red.
        assertTrue(Color.red(kept.image!!.getPixel(100, 400)) > 200)
    }
}
