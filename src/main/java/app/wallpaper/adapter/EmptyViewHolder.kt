/*
 * RecyclerView holder that only wraps the given view and adds no fields.
 */
package app.wallpaper.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object
}
