/*
 * Closes the gallery host when the attached view is clicked.
 */
package app.magnifier.listeners

import android.view.View
import c.s.dpy.GalleryHost

class CloseClick(val gallery: GalleryHost) : View.OnClickListener {
    override fun onClick(v: View) {
        // 结束页面
        gallery.finish()
    }


}
