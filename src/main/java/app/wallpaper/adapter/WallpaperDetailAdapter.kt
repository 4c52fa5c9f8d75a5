/*
 * Shows full-screen wallpaper details: each bind attaches an ItemClickHandler to the container and
 * chooses which ProfileInfo field to load into the image by matching item.phone against two
 * strings decoded at bind time. Images are requested at screen width and height so Glide decodes
 * them at display size.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.text.StringDecoder
import com.base.adapter.SceneBaseAdapter
import com.bumptech.glide.Glide
import com.main.feature.wallpaper.R
import app.card.model.ProfileInfo
import com.support.text.codec.core.StringCodec
import com.tools.ui.display.screen.util.ScreenUtils

internal class WallpaperDetailAdapter(val listener: OnWallpaperClickListener) :
    SceneBaseAdapter<WallpaperDetailViewHolder, ProfileInfo>() {

    // 定义点击回调接口
    interface OnWallpaperClickListener {
        fun onWallpaperClick(view: View, position: Int)
    }

    override fun onBindViewHolder(holder: WallpaperDetailViewHolder, item: ProfileInfo) {

        holder.container.setOnClickListener(ItemClickHandler(this, holder))

        // Only two phone values start a load; for any other value no request is made and a
        // recycled image view keeps its previous picture.
        when(item.phone){
            StringCodec.decode(byteArrayOf(), 243) -> {
                // This branch loads token as the image source, the next one loads deviceId.
                Glide.with(holder.image)
                    .load(item.token)
                    .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                    .into(holder.image)

            }
            StringDecoder.decode(byteArrayOf(), 89) -> {
                Glide.with(holder.image)
                    .load(item.deviceId)
                    .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                    .into(holder.image)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WallpaperDetailViewHolder {
        val view = inflater
            .inflate(R.layout.wallpaper_item_detail, parent, false)
        return WallpaperDetailViewHolder(view)
    }
}
