/*
 * Whenever the gallery layout manager reports a newly selected item, clears the recent entries in
 * the preference cache. The item view and position are ignored.
 */
package app.magnifier.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.PrefsHelper
import com.vellafen.gallery.view.GalleryLayoutManager

object GalleryItemSelectListener
  : GalleryLayoutManager.OnItemSelectedListener {

  override fun onItemSelected(
    recyclerView: RecyclerView,
    item: View,
    position: Int
  ) {
    PrefsHelper.instance.clearRecent()
  }

}
