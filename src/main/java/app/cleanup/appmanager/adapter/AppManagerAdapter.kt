package app.cleanup.appmanager.adapter

import android.content.Intent
import android.net.Uri
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.download.DownloadInfo
import app.viewmodel2.ViewState

/**
 * The app manager's list: one row per installed app with its icon, label and either its install date
 * ([showInstallTime]) or its APK size, and a check box that selects it for uninstalling. The selection lives in
 * the activity's [ViewState], keyed by package name, so that every page and the uninstall button share it.
 */
class AppManagerAdapter(
    var items: MutableSet<DownloadInfo>,
    private val activity: FragmentActivity,
    private val showInstallTime: Boolean
) : RecyclerView.Adapter<AppManagerAdapter.ViewHolder>() {

    val viewModel: ViewState = ViewModelProvider(activity).get(ViewState::class.java)
    @JvmField
    var listener: OnItemCheckedListener? = null
    private var toolListener: AppManagerAdapterListener? = null

    interface OnItemCheckedListener {
        fun onItemChecked(position: Int)
    }

    interface AppManagerAdapterListener {
        fun byField(field: String)
        fun onToolItemClicked(field: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.app_manager_item_icon)
        val name: TextView = view.findViewById(R.id.app_manager_item_name)
        val info: TextView = view.findViewById(R.id.app_manager_item_info)
        val check: CheckBox = view.findViewById(R.id.app_manager_item_check)
    }

    fun setListener(listener: OnItemCheckedListener) {
        this.listener = listener
    }

    fun setListener(listener: AppManagerAdapterListener) {
        toolListener = listener
    }

    fun updateItems(items: MutableSet<DownloadInfo>) {
        this.items = items
        notifyDataSetChanged()
        updateSelectedSize()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cleanup_app_manager_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.elementAt(position)
        holder.icon.setImageDrawable(item.icon)
        holder.name.text = item.url
        holder.info.text = if (showInstallTime) DateFormat.format("yyyy-MM-dd", item.totalBytes)
        else Formatter.formatFileSize(activity, item.fileSize)
        holder.check.setOnCheckedChangeListener(null)
        holder.check.isChecked = viewModel.selectedMap[item.title] == true
        holder.check.setOnCheckedChangeListener(PositionCheckedListener(this, position))
        holder.itemView.setOnClickListener(PositionClickListener(this, position))
    }

    private fun selected() = items.filter { viewModel.selectedMap[it.title] == true }

    /** Shows the total APK size of the selected apps on the uninstall button; empty when none is selected. */
    fun updateSelectedSize() {
        val selected = selected()
        viewModel.enabledState.value = selected.isNotEmpty()
        viewModel.uninstallSizeLabel.value =
            if (selected.isEmpty()) "" else Formatter.formatFileSize(activity, selected.sumOf { it.fileSize })
    }

    /** Asks the system to uninstall each selected app. */
    fun uninstallSelected() {
        for (item in selected()) {
            activity.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + item.title)))
        }
    }
}
