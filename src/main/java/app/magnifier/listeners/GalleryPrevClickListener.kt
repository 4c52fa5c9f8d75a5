/*
 * On click, steps the gallery back one item, stopping at 0, and smoothly scrolls the tool panel's
 * list to that position.
 */
package app.magnifier.listeners

import android.view.View
import app.ui.binding3.ToolPanelBinding
import c.s.dpy.GalleryHost

class GalleryPrevClickListener(val gallery: GalleryHost) : View.OnClickListener {

  override fun onClick(v: View) {
    gallery.run {
      currentPosition--
      if (currentPosition < 0) {
        currentPosition = 0
      }
      val position = currentPosition
      // With the state set to NONE, GalleryScrollListener does not count this scroll as a preview
      // drag.
      dragState = GalleryHost.GalleryDrag.NONE
      (binding as ToolPanelBinding).recyclerView.smoothScrollToPosition(position)
    }
  }

}
