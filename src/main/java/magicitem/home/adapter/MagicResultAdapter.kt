/*
 * Binds ImageResult items to rows that show the bitmap, a background chosen by success, and the
 * path as text. The image is loaded through Glide with a center crop followed by 12 dp rounded
 * corners, and taps on the image are delivered as child clicks.
 */
package magicitem.home.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.app.camera.magiccamera.Ids
import com.app.camera.magiccamera.LayoutIds
import com.app.camera.magiccamera.MagicCameraResultIds
import app.camera.result.ImageResult
import com.base.app.core.di.registry.AppRegistry
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.common.ui.util.DisplayUtils

class MagicResultAdapter(imageList: MutableList<ImageResult>) :
    BaseQuickAdapter<ImageResult, BaseViewHolder>(LayoutIds.magic_item_result, imageList) {
    init {
        addChildClickViewIds(Ids.itemImg)
    }

    override fun convert(holder: BaseViewHolder, item: ImageResult) {
        val ivSelect = holder.getView<AppCompatImageView>(Ids.itemImg)
        // Both branches set a background, so a recycled row never keeps the previous item's state.
        if (item.success) {
            ivSelect.setBackgroundResource(MagicCameraResultIds.magic_camera_result_iv_sel_bg)
        } else {
            ivSelect.setBackgroundResource(MagicCameraResultIds.magic_camera_result_iv_nor_bg)
        }
        // Transforms apply in order, so the corners are rounded on the already cropped bounds.
        Glide.with(ivSelect).load(item.bitmap).apply(
            RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(DisplayUtils.dp2px(AppRegistry.baseAppComponent.context(), 12))
            )
        ).into(ivSelect)
        holder.setText(Ids.itemTv, item.path)
    }
}
