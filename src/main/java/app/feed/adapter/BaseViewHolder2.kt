/*
 * Base view holder that keeps the bound item for later click handling.
 */
package app.feed.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
    var item: Any? = null
}
