/*
 * Supplies RecyclerView rows for a tools menu, each row built from a ToolItem. Rows are inflated
 * from one layout and bound through a ConstraintImageBinding. Clicks go to the adapter's
 * onItemClickListener with the row's current position and item. Binding loads the item's icon,
 * then picks the row's label and background color by the item's numeric type. Type 511 also swaps
 * the icon according to the torch state read at bind time.
 */
package app.tools.menu.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.codec.base64.Base64Decoder
import app.network.setDebouncedClickListener
import app.res.anim.LayoutIds
import app.res.anim.SceneResources
import app.torch.TorchController
import app.tools.provider.model.ToolItem
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding3.ConstraintImageBinding
import imageloader.ext.loadImage

class ToolsMenuAdapter : BaseBindingAdapter<ToolItem>() {

    /**
     * Passes false for attachToRoot because RecyclerView adds the row view to the parent itself;
     * the group is given only so the layout params from the XML are resolved.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(LayoutIds.cleanupx_tools_item_menu,group,false))
    }
    /**
     * Declared inner so the click handler can reach the enclosing adapter's onItemClickListener
     * and items.
     */
    inner class ViewHolder(view: View) :
        BaseBindingAdapter.BindingViewHolder(view) {
        init {
            // Registered once per holder, not on each bind; layoutPosition is read when the click
            // happens, so a reused or moved holder reports the item it shows now.
            view.setDebouncedClickListener {
                // The item is fetched from adapter.items at click time and cast to ToolItem, so
                // that list must hold only ToolItem values or the cast throws.
                onItemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as ToolItem
                )
            }
        }

        override fun bindData(data: Any) {
            val item = data as ToolItem
            val binding = mBinding as ConstraintImageBinding
            val iconImage = binding.iconImage
            // The icon is loaded for every type first; only type 511 may replace it below.
            iconImage.loadImage(item.icon)

            // For types 101 to 104 the label is the item's own title; every other type, unknown
            // ones included, gets its label from a decoder call, so title is ignored there. Each
            // branch parses a decoded string as the background; Color.parseColor throws
            // IllegalArgumentException if that string is not a color it accepts, such as #RRGGBB.
            when(item.type){
                101 ->{
                binding.nameText.text = item.title
                binding.rootLayout.setBackgroundColor(Color.parseColor(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 93)))
            }
                102 ->{
                binding.nameText.text = item.title
                binding.rootLayout.setBackgroundColor(Color.parseColor(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 192)))
            }
                103 ->{
                binding.nameText.text = item.title
                binding.rootLayout.setBackgroundColor(Color.parseColor(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 251)))
            }
                104 ->{
                binding.nameText.text = item.title
                binding.rootLayout.setBackgroundColor(Color.parseColor(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 177)))
            }

                // Types 111 to 811 each pair a decoded label with a decoded color, using their own
                // integer argument and mixing Base64Decoder with the byte decoder.
                111 ->{
                    binding.nameText.text = Base64Decoder.decodeWithKey(byteArrayOf(), 250)
                    binding.rootLayout.setBackgroundColor(Color.parseColor(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 37)))
                }
                211 ->{
                    binding.nameText.text = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 240)
                    binding.rootLayout.setBackgroundColor(Color.parseColor(Base64Decoder.decodeWithKey(byteArrayOf(), 191)))
                }
                311 ->{
                    binding.nameText.text = Base64Decoder.decodeWithKey(byteArrayOf(), 81)
                    binding.rootLayout.setBackgroundColor(Color.parseColor(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 116)))
                }
                411 ->{
                    binding.nameText.text = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 16)
                    binding.rootLayout.setBackgroundColor(Color.parseColor(Base64Decoder.decodeWithKey(byteArrayOf(), 142)))
                }
                511 ->{
                    binding.nameText.text = Base64Decoder.decodeWithKey(byteArrayOf(), 147)
                    binding.rootLayout.setBackgroundColor(Color.parseColor(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 235)))
                    // Icon follows the current torch state
                    if (TorchController.torchEnabled){
                        // With the torch on, the icon already loaded above is loaded again, so the
                        // row keeps item.icon.
                        iconImage.loadImage(item.icon)
                    }else{
                        // With the torch off, a closed-flashlight resource replaces it; since the
                        // torch state is read only during binding, the row must be rebound to show
                        // a later change.
                        iconImage.loadImage(SceneResources.cleanup_icon_tools_flashlight_close)
                    }
                }
                611 ->{
                    binding.nameText.text = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 3)
                    binding.rootLayout.setBackgroundColor(Color.parseColor(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 234)))
                }
                711 ->{
                    binding.nameText.text = Base64Decoder.decodeWithKey(byteArrayOf(), 41)
                    binding.rootLayout.setBackgroundColor(Color.parseColor(Base64Decoder.decodeWithKey(byteArrayOf(), 107)))
                }
                811 ->{
                    binding.nameText.text = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 70)
                    binding.rootLayout.setBackgroundColor(Color.parseColor(Base64Decoder.decodeWithKey(byteArrayOf(), 234)))
                }

                else ->{
                // Fallback for any type not matched above, so every row still gets a label and a
                // background.
                binding.nameText.text = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 115)
                binding.rootLayout.setBackgroundColor(Color.parseColor(Base64Decoder.decodeWithKey(byteArrayOf(), 33)))
            }
            }
        }
    }
}
