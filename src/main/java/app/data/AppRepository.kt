package app.data

import android.content.Context
import net.pgdandroidix.mlctsfactor.R

/** The app's own art that the scenes' pages pick at run time. */
object AppRepository {
    @JvmStatic
    fun getBackgroundRes(context: Context): Int = R.drawable.scenes_landing_header_bg
}
