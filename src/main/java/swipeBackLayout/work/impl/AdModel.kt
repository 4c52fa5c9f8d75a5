package swipeBackLayout.work.impl

import android.content.Context
import androidx.work.WorkManager

object AdModel {

    /** The work manager that the online-time work is enqueued on. */
    @JvmStatic
    fun getGson(context: Context): WorkManager = WorkManager.getInstance(context)
}
