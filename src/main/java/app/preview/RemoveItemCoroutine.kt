/*
 * Drops one media item from the preview and keeps the pager and gallery adapters in step with the
 * shared items list. It also rewrites an info line with the summed size of everything deleted so
 * far. All the work runs in one main-thread block, so the suspending caller resumes only after the
 * UI is updated.
 */
package app.preview

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import app.common.file.size.util.format.SizeFormatter
import app.debug.EventDispatcher
import app.gallery.model.MediaItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import swipeBackLayout.ByteDecoder
import viewer.ui.main.PreviewViewModel

// Removes the item on the main thread, refreshes both adapters and shows the total size removed so far.
internal suspend fun removeItem(activity: PreviewViewModel, it: MediaItem2) {
  // Views and adapters are touched here, so this block must run on Dispatchers.Main whatever
  // dispatcher the caller uses.
  withContext(Dispatchers.Main) {
    activity.items.remove(it)
    // The page count is updated after the removal, so it reflects the shortened list.
    activity.updatePageCount()
    // Both adapters get the new list before either is notified, so neither redraws from stale
    // data.
    activity.pagerAdapter!!.setData(activity.items)
    activity.galleryAdapter!!.setData(activity.items)
    activity.galleryAdapter!!.notifyDataSetChanged()
    activity.pagerAdapter!!.notifyDataSetChanged()
    EventDispatcher.onError(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 47))
    activity.deletedItems.add(it)
    if (activity.deletedItems.isNullOrEmpty()) {
      activity.binding.infoText.text = Base64Decoder.decodeWithKey(
        byteArrayOf(), 2)
    } else {
      // Sums the lengths of all deleted items, so lengths 100 and 250 give 350. reduce throws on
      // an empty list, so this branch is reached only when deletedItems has entries.
      val totalSize = activity.deletedItems.map { it.length }.reduce { acc, l -> acc + l }
      val formatedSize = SizeFormatter.formatSize(totalSize)
      val formatedUnit = SizeFormatter.formatUnit(totalSize)
      // Builds a plain prefix followed by the formatted size and unit, and only the size part is
      // colored.
      activity.binding.infoText.text = SpannableStringBuilder().apply {
        append(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 174))
        val text = TextHelpers.concatPlain(formatedSize, formatedUnit)
        val color = Color.parseColor(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 180))
        val span = SpannableStringBuilder()
        span.append(text)
        // The color span covers the whole size text, from index 0 to its length.
        span.setSpan(ForegroundColorSpan(color), 0, span.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        append(span)
      }
    }
    // Runs last, so the refreshed state sees the shortened list and the new info text.
    activity.refreshState()
  }
}
