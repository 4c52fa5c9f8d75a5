/*
 * Starts PictureActivity with a picture path in its intent while FaceTypeManager is set to
 * CARTOON. It checks the path the activity reads, the title showing that effect's value and the
 * PhotoView's minimum scale of 0.5.
 */
package app.photo.picture

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.camera.compress.FaceTypeManager
import com.mc.cpyr.lib_camera.FaceType
import com.wuzy.photoviewex.PhotoView
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PictureActivityTest {

    @Test
    fun showsThePictureItIsGivenUnderTheCurrentEffect() {
        // FaceTypeManager.type is global state. It is set before the activity starts so that the
        // title already shows it after setup.
        FaceTypeManager.type = FaceType.CARTOON
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val path = context.filesDir.absolutePath + "/result.jpg"
        // The path goes under the extra's key that the code decodes (its hidden bytes are empty).
        val intent = Intent(context, PictureActivity::class.java).putExtra("", path)
        val activity = Robolectric.buildActivity(PictureActivity::class.java, intent).setup().get()

        assertEquals(path, activity.picturePath)
        assertEquals(FaceType.CARTOON.value, activity.findViewById<TextView>(R.id.title).text.toString())
        // A delta of 0 asks for exactly 0.5.
        assertEquals(0.5f, activity.findViewById<PhotoView>(R.id.image_show).minimumScale, 0f)
    }
}
