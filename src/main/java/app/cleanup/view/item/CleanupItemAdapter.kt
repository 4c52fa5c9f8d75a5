/*
 * Shows SecurityType items as rows inflated from cleanup_item_point in a RecyclerView.
 * onCreateViewHolder inflates the row and wraps it in CleanupViewHolder, whose init wires the
 * fix-it button. bindData fills the icon, title and subtitle from the item's type. A click reports
 * the holder's current layout position and the item found at that position in adapter.data.
 */
package app.cleanup.view.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.codec.StringDecoder
import app.config.model.SecurityType
import app.mine.binding.FixItBaseBinding
import app.network.setDebouncedClickListener
import app.ui.base.binding.BaseBindingAdapter
import common.text.TextDecoder

class CleanupItemAdapter : BaseBindingAdapter<SecurityType>() {

    /**
     * Both binding and mBinding are cast to FixItBaseBinding, so the inflated row must produce
     * that binding type.
     */
    inner class CleanupViewHolder(view: View) : BindingViewHolder(view) {

        init {
            // Forwards button clicks to the adapter's item listener, if one is set
            (binding as FixItBaseBinding).fixitButton.setDebouncedClickListener {
                onItemClickListener?.run {
                    // layoutPosition is read when the click happens, not when the holder is built,
                    // so the item passed is whichever one sits at that position at click time.
                    onItemClick(it, layoutPosition, adapter.data.get(layoutPosition) as SecurityType)
                }
            }
        }

        override fun bindData(item: Any) {
            val pointType = item as SecurityType
            // The type is compared against decoded strings in order, and the first branch that
            // matches wins. If no branch matches, nothing is set, so a recycled holder keeps the
            // icon and texts of the item it showed before.
            when (pointType.type) {
                StringDecoder.decode(byteArrayOf(), 175) -> {
                    (mBinding as FixItBaseBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    (mBinding as FixItBaseBinding).subTitleText.text = TextDecoder.decode(byteArrayOf(), 68)
                    (mBinding as FixItBaseBinding).titleText.text = StringDecoder.decode(byteArrayOf(), 93)
                }
                TextDecoder.decode(byteArrayOf(), 0) -> {
                    (mBinding as FixItBaseBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_win)
                    (mBinding as FixItBaseBinding).subTitleText.text = StringDecoder.decode(byteArrayOf(), 107)
                    (mBinding as FixItBaseBinding).titleText.text = TextDecoder.decode(byteArrayOf(), 186)
                }
                TextDecoder.decode(byteArrayOf(), 121) -> {
                    (mBinding as FixItBaseBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_notify)
                    (mBinding as FixItBaseBinding).subTitleText.text = StringDecoder.decode(byteArrayOf(), 128)
                    (mBinding as FixItBaseBinding).titleText.text = TextDecoder.decode(byteArrayOf(), 169)
                }
                // This branch uses the same win icon as the branch at 37 but sets its own decoded
                // texts.
                StringDecoder.decode(byteArrayOf(), 142) -> {
                    (mBinding as FixItBaseBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_win)
                    (mBinding as FixItBaseBinding).subTitleText.text = TextDecoder.decode(byteArrayOf(), 185)
                    (mBinding as FixItBaseBinding).titleText.text = TextDecoder.decode(byteArrayOf(), 99)
                }
                TextDecoder.decode(byteArrayOf(), 6) -> {
                    (mBinding as FixItBaseBinding).iconView.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    (mBinding as FixItBaseBinding).subTitleText.text = StringDecoder.decode(byteArrayOf(), 27)
                    (mBinding as FixItBaseBinding).titleText.text = StringDecoder.decode(byteArrayOf(), 11)
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.cleanup_item_point, group, false)
        return CleanupViewHolder(view)
    }
}
