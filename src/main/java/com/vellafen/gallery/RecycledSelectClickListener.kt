/*
 * Starts the recycle flow when the view is clicked. It reads the current selection from the host
 * and shows a loading dialog that cannot be cancelled by an outside touch. It then adds the batch
 * step and the delete step, in that order, to a StepRunner and runs it in the activity's
 * lifecycleScope.
 */
package com.vellafen.gallery

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.recycled.host.SelectionHost
import app.entity.CacheEntry
import app.ui.base.CancelOnBackKeyListener
import com.lib.core.app.base.helper.StepRunner
import app.codec.base64.Base64Decoder
import kotlinx.coroutines.launch

class RecycledSelectClickListener(val activity: SelectionHost) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both steps receive this same selection list.
        val selectedItems: List<CacheEntry> = SelectionHost.pageUrl(activity)
        activity.loadingDialog.setMessage(Base64Decoder.decode(byteArrayOf(), 228))
        if (!activity.loadingDialog.isShowing) {
            activity.loadingDialog.show()
        }
        activity.loadingDialog.setOnKeyListener(CancelOnBackKeyListener)
        // Outside touches do not close the dialog, so it stays up until the delete step dismisses
        // it.
        activity.loadingDialog.setCanceledOnTouchOutside(false)
        val scope = activity.lifecycleScope
        val runner = StepRunner(null)
        runner + RecycledBatchCallback(this@RecycledSelectClickListener, selectedItems)
        runner + RecycledDeleteCallback(this@RecycledSelectClickListener, selectedItems)
        // Because the runner is launched in lifecycleScope, it is cancelled when the activity's
        // lifecycle is destroyed.
        scope.launch {
            runner.run()
        }
    }
}
