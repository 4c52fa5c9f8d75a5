/*
 * Binds TextStyle items into rows with an icon and two texts, and registers the audio_do child
 * view so taps on it reach the adapter's child-click listener.
 */
package app.notify.adapter

import app.model.data.TextStyle
import app.res.anim.LayoutIds
import app.res.anim.ViewIds
import app.ui.binding3.ImageTextPairBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AudioAdapter : BaseQuickAdapter<TextStyle, BaseDataBindingHolder<ImageTextPairBinding>>(LayoutIds.audio_adapter_item) {
    init {
        addChildClickViewIds(ViewIds.audio_do)
    }

    override fun convert(holder: BaseDataBindingHolder<ImageTextPairBinding>, item: TextStyle) {
        holder.binding?.run {
            // level is passed as a drawable resource id, so it must hold a valid one.
            iconView.setImageResource(item.level)
            // The item's title goes to captionText and its caption goes to titleText.
            captionText.text = item.title.toString()
            titleText.text = item.caption.toString()
        }
    }
}
