/*
 * Handles taps on the detail screen's action button. It logs the tap and reports an event. After a
 * short pause it runs the wallpaper action behind a network check, with a use dialog.
 */
package app.wallpaper.detail.adapter

import app.camera.face.permission.DatabaseHolder
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.ui.dialog.UseDialog
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn as ActionButton

class UseButtonClickHandler(private val detailFragment: WallpaperDetailFragment) : ActionButton.OnActionClickListener {
    override fun onClick() {
        DatabaseHolder.database.log(Base64Decoder.decodeWithKey(byteArrayOf(), 149))

        EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 23))
        detailFragment.scope.launch {
            // The 500 ms wait runs on the fragment's scope, so it is cancelled along with that
            // scope.
            delay(500)
            // The network callback passed here is empty, so that step adds no work.
            detailFragment.wallpaperLazy.value.checkNetworkAndRun(
                dialogs = UseDialog(),
                fragmentManager = detailFragment.parentFragmentManager,
                key2 = Base64Decoder.decodeWithKey(byteArrayOf(), 96),
                callbackNetwork = {}
            )
        }
    }
}
