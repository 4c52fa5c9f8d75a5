/*
 * Binds StringPair items into rows inflated from scenes_item_wifi_device and shows only each
 * pair's value as the row's title text.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BaseBindingAdapter
import app.ui.scenes.R
import app.ui.binding3.TitleTextBinding
import app.config.model.StringPair

class WifiDeviceAdapter2 : BaseBindingAdapter<StringPair>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = inflater.inflate(R.layout.scenes_item_wifi_device, parent, false)
        return WifiDeviceViewHolder(binding)
    }

    inner class WifiDeviceViewHolder(
        binding: View
    ) : BindingViewHolder(binding) {

        override fun bindData(item: Any) {
            // This cast is unchecked, so any item that is not a StringPair throws
            // ClassCastException when it is bound.
            val device = item as StringPair
            val itemBinding = binding as TitleTextBinding

            itemBinding.titleText.apply {
                text = device.value
            }
        }
    }
}
