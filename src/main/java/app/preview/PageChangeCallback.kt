/*
 * Keeps the preview activity's position in step with the selected page, then reloads its preview
 * data.
 */
package app.preview

import androidx.viewpager2.widget.ViewPager2
import bg.gallery.preview.PreviewActivity

/** ViewPager 页变更回调 */
class PageChangeCallback(
    private val activity: PreviewActivity,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.position = position
        activity.loadPreviewData()
    }
}
