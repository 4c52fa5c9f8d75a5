package swipeBackLayout.work

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest

object CountdownDialogBinding {

    /** A one-time request builder for the given worker. */
    @JvmStatic
    fun module(workerClass: Class<out ListenableWorker>): OneTimeWorkRequest.Builder =
        OneTimeWorkRequest.Builder(workerClass)
}
