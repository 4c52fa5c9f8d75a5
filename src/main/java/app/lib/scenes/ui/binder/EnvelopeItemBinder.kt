package app.lib.scenes.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.model.WifiNetworkPriority
import app.ui.base.BaseRecyclerAdapter
import net.pgdandroidix.mlctsfactor.R

/**
 * A row of the red-packet speed test: the app's icon and name and its measured delay; a click on the delay
 * is handed to the page, which tests the row again when its test failed.
 */
class EnvelopeItemBinder : BaseRecyclerAdapter<WifiNetworkPriority, EnvelopeItemBinder.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.icon_view)
        val name: TextView = view.findViewById(R.id.title_view)
        val status: TextView = view.findViewById(R.id.tv_status)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.scenes_item_envelope, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: WifiNetworkPriority) {
        holder.icon.setImageResource(item.networkId)
        holder.name.text = item.ssid
        holder.status.text = if (item.priority >= 0) item.priority.toString() else ""
        holder.status.setOnClickListener { onItemClickListener?.onItemClick(it, getPosition(holder), item) }
    }
}
