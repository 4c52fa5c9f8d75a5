/*
 * Routed launcher that opens the lurS activity and reports whether the activity start succeeded.
 */
package app.ad.h5.play

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play
import v.igd.c.lurS

@Route(path = "/h5/play")
class H5PlayLauncher : H5Play {

    override fun launch(suo: Context): Boolean {
        val intent = Intent(suo, lurS::class.java)
        // A non-Activity context has no task to join, so the intent needs FLAG_ACTIVITY_NEW_TASK.
        if (suo !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Any exception from startActivity is swallowed and becomes a false return.
        try {
            suo.startActivity(intent)
            return true
        } catch (ignore: Exception) {
        }
        return false
    }

    override fun init(context: Context?) {

    }
}
