/*
 * Runs the second step of the recycle flow, on the main thread. It closes the loading dialog that
 * the click listener opened and shows RecycleConfirmDialog with the selected entries. It then
 * tells JobManager's listeners about the same list, posts FlagHolder(true) on the default
 * EventBus, and resumes the step with true.
 */
package com.vellafen.gallery

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import swipeBackLayout.ByteDecoder
import app.entity.CacheEntry
import app.gallery.dialog.click.RecycleConfirmDialog
import app.gallery.jobqueue.JobManager
import app.gallery.state.FlagHolder
import com.lib.core.app.base.helper.StepRunner
import app.codec.base64.Base64Decoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RecycledDeleteCallback(
    private val listener: RecycledSelectClickListener,
    private val list: List<CacheEntry>,
) : StepRunner.Step() {
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val stepContinuation = StepRunner.StepContinuation(continuation)
        // Dispatchers.Main is used because dismissing and showing dialogs and using the fragment
        // manager have to happen on the UI thread.
        listener.activity.lifecycleScope.launch(Dispatchers.Main) {
            // The isShowing check skips the dismiss when the dialog is already closed.
            if (listener.activity.loadingDialog.isShowing) {
                listener.activity.loadingDialog.dismiss()
            }
            val fragmentActivity: FragmentActivity = listener.activity
            // The entries are copied into a new ArrayList, so the dialog gets its own list,
            // separate from the one shared with the other step.
            val items = ArrayList<CacheEntry>()
            items.addAll(list)
            val dialog = RecycleConfirmDialog()
            dialog.setData(items, Base64Decoder.decode(byteArrayOf(), 65))
            dialog.show(fragmentActivity.supportFragmentManager, ByteDecoder.decode(byteArrayOf(), 113))
            JobManager.instance.updateListeners(list, true)
            EventBus.getDefault().post(FlagHolder(true))
            // The step resumes right after show returns. It does not wait for the user to answer
            // the dialog.
            stepContinuation.resume(true)
        }
    }
}
