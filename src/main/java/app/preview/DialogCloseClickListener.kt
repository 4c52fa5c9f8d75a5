/*
 * Closes the preview activity on any click, whichever view was clicked.
 */
package app.preview

import android.view.View
import bg.gallery.preview.PreviewActivity

internal class DialogCloseClickListener(private val host: PreviewActivity) : View.OnClickListener {
  override fun onClick(view: View?) {
    host.finish()
  }
}
