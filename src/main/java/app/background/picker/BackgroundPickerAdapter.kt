/*
 * Binds a mixed list where view type 1 shows an image loaded from the item's path and any other
 * type hosts a banner ad. The ad object is cached in the item's folder field, so the first bind
 * loads it and later binds of the same item only show it again.
 */
package app.background.picker

import app.ad.banner.BannerAd
import app.background.R
import app.common.image.AdLog
import app.image.options.ImageOptions
import app.image.options.prepare
import app.image.request.LoadStrategy
import app.lifecycle.LifecycleHost
import app.model.folder.ImageItem
import app.ui.binding.NativeItemHolder
import app.ui.host.create
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BackgroundPickerAdapter(list: MutableList<ImageItem>, activity: LifecycleHost) :
    BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder>(list) {


    /**
     * Lifecycle host handed to the ad loader on first load; assigned once in init.
     */
    val listener: LifecycleHost

    init {
        // Type numbers here must match the checks in convert, where anything other than 1 takes
        // the banner branch.
        addItemType(1, R.layout.change_bg_item_photo)
        addItemType(2, R.layout.change_bg_item_banner)
        this.listener = activity
    }

    override fun convert(helper: BaseViewHolder, item: ImageItem) {
        val itemViewType = helper.itemViewType
        if (itemViewType == 1) {
            val imageView = helper.getView<ImageView>(R.id.item_gallery_image)
            AdLog.with(imageView)
                .load(item.path)
                .apply(ImageOptions.of(LoadStrategy.PRIMARY))
                .prepare()
                .into(imageView)
        } else {
            val binding = create(helper.getView<ViewGroup>(R.id.container_layout))
            // The ad is loaded once per item and shown again on later binds
            if (item.folder == null) {
                // Storing the result on the item keeps the ad from being reloaded when the row is
                // recycled and bound again.
                item.folder = BannerAd.instance.loadAdWithSize(
                    OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 141),
                    binding, listener, NativeItemHolder()
                ) { }
            } else {
                item.folder!!.showAd(binding, NativeItemHolder())
            }
        }
    }

}
