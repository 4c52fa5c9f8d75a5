/*
 * Calls PrefsHelper.clearRecent every time the gallery layout manager reports a selected item,
 * whatever the view, item or position.
 */
package app.preview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.PrefsHelper
import com.vellafen.gallery.view.GalleryLayoutManager

internal object GalleryItemSelectListener : GalleryLayoutManager.OnItemSelectedListener {
    override fun onItemSelected(view: RecyclerView, item: View, position: Int) {
        PrefsHelper.clearRecent()
    }
}
