/*
 * Turns an observed WallList into the tab's item list. Images are grouped by type, and only the
 * group matching this observer's type is kept. That group is sorted with WallpaperOrderComparator,
 * and each image becomes a ProfileInfo sized for a two-column grid. The finished list is written
 * to tabViewModel.items.value.
 */
package app.wallpaper.detail.adapter

import androidx.lifecycle.Observer
import app.camera.http.api.WallList
import app.card.model.ProfileInfo
import app.common.util.DisplayUtils
import app.wallpaper.adapter.ImageSize
import app.wallpaper.log.AppLogger
import app.anim.DimenUtils
import app.wallpaper.viewmodel.WallpaperOrderComparator

class WallpaperGroupObserver<T>(
    val viewModel: WallpaperTabFragment,
    val type: String
) : Observer<T> {

    override fun onChanged(t: T) {
        val wallList = t as WallList
        viewModel.tabViewModel.items.value = wallList.images.groupBy { it.type }.run {
            val total = ArrayList<Any>()
            val screenWidth = DisplayUtils.screenWidth()
            // two columns, 16:9 portrait tiles
            val itemWidth = (screenWidth - DimenUtils.dp(30f)) / 2
            val itemHeight = itemWidth * 16 / 9
            AppLogger.getInstance().log(
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 151) + Math.abs(DisplayUtils.screenWidth()) +
                        OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 204) + itemWidth
            )
            AppLogger.getInstance().log(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 111) + type)
            // When no image has this type, the ?. chain skips the loop and an empty list is
            // published.
            this[type]?.sortedWith(WallpaperOrderComparator<Any>())?.forEachIndexed { index, imageItem ->
                total.add(ProfileInfo(
                    imageItem.id,
                    imageItem.name,
                    imageItem.url,
                    imageItem.preUrl,
                    imageItem.des,
                    imageItem.md5,
                    app.util.text.TextHelpers.appendDecoded(
                        byteArrayOf(),
                        167,
                        StringBuilder().append(imageItem.useCount)
                    ),
                    imageItem.likeCount,
                    itemWidth,
                    itemHeight,
                    false
                ))
                // a size marker follows every fourth item
                if ((index + 1) % 4 == 0) {
                    // For 10 images, markers follow indexes 3 and 7, giving 12 entries.
                    total.add(ImageSize(itemWidth, itemHeight))
                }
            }
            total
        }
    }
}
