/*
 * Refreshes the preview's position counter and size label from the current page.
 */
package app.preview

import app.format.SizeFormatter
import app.util.text.TextHelpers
import bg.gallery.preview.PreviewActivity

class PreviewInfoCoroutine(private val binding: PreviewActivity) {

    fun update() {
        val data = binding.pages
        // Returns early when there are no pages, so no index is taken.
        if (data.isNullOrEmpty()) return

        val tvItemPosition = binding.getBinding().itemPosition
        // For position 0 of 5 pages this gives "1/5".
        tvItemPosition.text = TextHelpers.textBuilder(byteArrayOf(), 17, tvItemPosition)
            .append(binding.position + 1)
            .append('/')
            .append(data.size)
            .toString()

        // The position is used directly as an index, so it must lie inside pages.
        val currentItem = data[binding.position]
        // When mediaId is null, the size label is not changed.
        currentItem.mediaId?.toLong()?.let { size ->
            val _size = SizeFormatter.getDiskSize(size)
            val unit = SizeFormatter.getDiskSizeUnit(size)
            binding.getBinding().commentListener.text = StringBuilder().append(_size).append(unit).toString()
        }
    }
}
