/*
 * Finishes the given preview view model on any click, whichever view was clicked.
 */
package app.preview

import android.view.View
import viewer.ui.main.PreviewViewModel

internal class FinishOnClickListener(private val activity: PreviewViewModel) : View.OnClickListener {
  override fun onClick(view: View?) {
    activity.finish()
  }
}
