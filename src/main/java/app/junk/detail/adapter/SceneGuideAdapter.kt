/*
 * Shows a list of scene landing guides using ButtonBaseBinding. Each row gets an icon, a button
 * caption, a label and a message from the item's icon resource and cached texts. Clicks on the row
 * and on its action button each go to the adapter's item listener. The listener receives the
 * clicked view, so it can tell which of the two was pressed.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.setDebouncedClickListener
import app.res.anim.LayoutIds
import app.scenes.landing.SceneLandingBase
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding3.ButtonBaseBinding

class SceneGuideAdapter : BaseBindingAdapter<SceneLandingBase>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.scenes_item_landing_guide, parent, false)
        return GuideViewHolder(view)
    }

    inner class GuideViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // Both click handlers do the same thing: they look up the item at the row's position
            // at click time and pass it to the listener. If no listener is set, they do nothing.
            setDebouncedClickListener(itemView) { v ->
                val listener = onItemClickListener
                if (listener != null) {
                    val pos = layoutPosition
                    val item = getAdapter().getItems().get(pos)
                    listener.onItemClick(v, pos, item as SceneLandingBase)
                }
            }
            // This is a separate registration from the row's, so pressing the button passes the
            // button itself as the view, not the row.
            setDebouncedClickListener((binding as ButtonBaseBinding).actionButton) { v ->
                val listener = onItemClickListener
                if (listener != null) {
                    val pos = layoutPosition
                    val item = getAdapter().getItems().get(pos)
                    listener.onItemClick(v, pos, item as SceneLandingBase)
                }
            }
        }

        /**
         * The texts come from getCache() each time a row is bound, so a rebound row shows whatever
         * that cache holds at that moment.
         */
        override fun bindData(data: Any) {
            val item = data as SceneLandingBase
            (binding as ButtonBaseBinding).iconView.setImageResource(item.getIconRes())
            (binding as ButtonBaseBinding).actionButton.setText(item.getCache().buttonText)
            (binding as ButtonBaseBinding).labelText.setText(item.getCache().label)
            (binding as ButtonBaseBinding).messageText.setText(item.getCache().message)
        }
    }
}
