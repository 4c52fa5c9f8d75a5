/*
 * On click, opens the PreviewActivity's preview dialog with a fixed message and two callbacks. The
 * first callback removes the current page's entry from JobManager's listeners, and the second does
 * nothing.
 */
package app.preview

import android.view.View
import app.entity.CacheEntry
import app.gallery.jobqueue.JobManager
import bg.gallery.preview.PreviewActivity

class ShowDeferredOnClickListener(val owner: PreviewActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        owner.showPreviewDialog(ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 135), {
            // Get active item
            val item: CacheEntry = this.owner.pages[this.owner.position]

            // Remove from watchers
            JobManager.instance().removeListener(item)
        }, {

        })
    }
}
