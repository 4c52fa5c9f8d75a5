/*
 * Binds hot-city entries into list rows, showing each entry's name and a tag that appears only for
 * the entry marked local.
 */
package app.city.adapter2

import android.view.View
import app.databinding.CloseDialogBinding
import app.ui.common.view.recycler.adapter.BaseBindingAdapter
import app.ui.common.view.recycler.holder.BaseBindingViewHolder
import app.ui.common.view.recycler.holder.BaseViewHolder
import app.weather.model.HotCityEntity

class HotCityAdapter(rawId: Int, layoutId: Int) : BaseBindingAdapter<HotCityEntity>(layoutId) {
    override fun onCreateHolder(itemView: View): BaseViewHolder<HotCityEntity> {
        return object : BaseBindingViewHolder<HotCityEntity>(itemView) {
            override fun bindingData(data: Any) {
                // The cast requires that the layout given as layoutId produce a
                // CloseDialogBinding; any other binding type throws here.
                val binding = mBinding as CloseDialogBinding
                val item = data as HotCityEntity
                // Both branches set the visibility because recycled rows keep the previous item's
                // state, and GONE also frees the tag's space.
                if (item.isLocal) {
                    binding.selectTagTv.visibility = View.VISIBLE
                } else {
                    binding.selectTagTv.visibility = View.GONE
                }
                binding.selectHotCityItemTv.text = item.hotData.name
            }
        }
    }
}
