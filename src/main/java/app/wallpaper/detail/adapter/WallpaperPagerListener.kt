/*
 * Keeps the detail screen's controls in step with the wallpaper pager. Each scroll event stores
 * the position on the fragment. For ProfileInfo items it shows the action button, binds the
 * position and sets the title from the item's email; other items hide the button and call
 * resetPlay. When scrolling settles, it waits for the image list's next layout pass, then scrolls
 * to the stored position and binds it again. onPageSettled reads currentPosition, so it relies on
 * onPageScrolled having stored it first.
 */
package app.wallpaper.detail.adapter

import android.view.View
import android.view.ViewTreeObserver
import app.camera.face.permission.DatabaseHolder
import app.card.model.ProfileInfo
import app.codec.base64.Base64Decoder
import app.codec.text.StringDecoder
import app.wallpaper.databinding.WallpaperPreviewBaseBinding
import app.wallpaper.view.listener.ViewPagerCallback
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class WallpaperPagerListener(private val detailFragment: WallpaperDetailFragment) : ViewPagerCallback {

    override fun onPageChanged(flag: Boolean, position: Int) {
        DatabaseHolder.database.log(StringDecoder.decodeString(byteArrayOf(), 61) + position)
    }

    override fun onPageScrolled(position: Int, flag: Boolean) {
        DatabaseHolder.database.log(Base64Decoder.decodeWithKey(byteArrayOf(), 71) + position)
        // Stored so that onPageSettled and its layout listener use the latest page.
        detailFragment.currentPosition = position

        if (detailFragment.items[position] is ProfileInfo) {
            (detailFragment.binding as WallpaperPreviewBaseBinding).progressButton.visibility = View.VISIBLE
            WallpaperDetailFragment.bindPosition(detailFragment, position)

            (detailFragment.binding as WallpaperPreviewBaseBinding).titleView.text = (detailFragment.items[position] as ProfileInfo).email
            // An active profile gets a fixed button label with the play icon hidden. An inactive
            // one falls back to the fragment's use button.
            if ((detailFragment.items[position] as ProfileInfo).active) {
                (detailFragment.binding as WallpaperPreviewBaseBinding).progressButton.text = Base64Decoder.decodeWithKey(byteArrayOf(), 131)
                (detailFragment.binding as WallpaperPreviewBaseBinding).progressButton.setPlayImgVisible(false)
            } else {
                detailFragment.showUseButton()
            }
        } else {
            (detailFragment.binding as WallpaperPreviewBaseBinding).progressButton.visibility = View.INVISIBLE
            // INVISIBLE hides the button but keeps its layout space, so the screen does not shift
            // between item kinds.
            detailFragment.resetPlay()
        }
    }

    /**
     * 滑動停止
     */
    override fun onPageSettled() {
        DatabaseHolder.database.log(Base64Decoder.decodeWithKey(byteArrayOf(), 132))
        // items is indexed directly, so currentPosition must lie within its range.
        if (detailFragment.items[detailFragment.currentPosition] is ProfileInfo) {
            val vto = (detailFragment.binding as WallpaperPreviewBaseBinding).imageRecycleView.viewTreeObserver
            // Scrolling waits for the list's layout to finish. The listener removes itself after
            // one run, so later layouts do not scroll it again.
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    (detailFragment.binding as WallpaperPreviewBaseBinding).imageRecycleView.scrollToPosition(detailFragment!!.currentPosition)
                    DatabaseHolder.database.log(Base64Decoder.decodeWithKey(byteArrayOf(), 87) + detailFragment!!.currentPosition)
                    WallpaperDetailFragment.bindPosition(detailFragment, detailFragment!!.currentPosition)
                    (detailFragment.binding as WallpaperPreviewBaseBinding).imageRecycleView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }
}
