package app.gallery.dialog.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gallery.model.Setting
import app.ui.base.BaseRecyclerAdapter
import com.drakeet.multitype.ItemViewBinder

/**
 * Shows a setting's label; a click goes to [onItemClickListener].
 */
class SettingBinder : ItemViewBinder<Setting, SettingBinder.Holder>() {

    var onItemClickListener: BaseRecyclerAdapter.OnItemClickListener<Setting>? = null

    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, item: Setting) {
        holder.label.text = item.label
        holder.label.setOnClickListener { view ->
            onItemClickListener?.onItemClick(view, getPosition(holder), item)
        }
    }
}
