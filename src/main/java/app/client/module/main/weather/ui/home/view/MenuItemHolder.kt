/*
 * Binds a MenuItem to a life-index cell: it looks up the icon and two text views once per holder
 * and fills them on each bind.
 */
package app.client.module.main.weather.ui.home.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.client.module.main.weather.R
import app.home.hours.MenuItem
import app.ui.base.adapter.multi.holder.PresenterView

/** A life-index cell: its icon, its value (the title) and its name. */
class MenuItemHolder(itemView: View) : PresenterView<MenuItem>(itemView) {
    private val icon: ImageView = itemView.findViewById(R.id.menu_icon)
    private val title: TextView = itemView.findViewById(R.id.menu_title)
    private val desc: TextView = itemView.findViewById(R.id.menu_desc)

    override fun bind(item: MenuItem) {
        // iconId must be a drawable resource id, since setImageResource takes one.
        icon.setImageResource(item.iconId)
        title.text = item.title
        desc.text = item.desc
    }
}
