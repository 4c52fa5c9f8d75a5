/*
 * Recycler adapter that inflates one row per StringPair from the scenes_item_wifi_device_detail
 * layout and shows only the pair's value as the row's title.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.model.StringPair
import app.res.anim.LayoutIds
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding3.ImageTextBinding3

class WifiDeviceAdapter : BaseBindingAdapter<StringPair>() {

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the row to the
     * group itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return WifiDeviceViewHolder(
            inflater.inflate(
                LayoutIds.scenes_item_wifi_device_detail,
                group, false
            )
        )
    }

    inner class WifiDeviceViewHolder(itemView: View) : BaseBindingAdapter.BindingViewHolder(itemView) {

        override fun bindData(data: Any) {
            // Any item that is not a StringPair throws ClassCastException here, and the binding3
            // cast below fails if the row layout does not produce an ImageTextBinding3.
            data as StringPair
            (binding3 as ImageTextBinding3).titleText.text = data.value
        }
    }
}
