/*
 * Runs a blocking OkHttp request for the URL held in the ProfileInfo under the fragment's current
 * image key, then decodes the body into a bitmap. The response is closed by use once decoding
 * ends.
 */
package app.wallpaper.detail.adapter

import OOO0000.oOooo0oo.StringDecoder
import android.graphics.BitmapFactory
import app.network.http.core.client.manager.OkHttpManager
import app.card.model.ProfileInfo
import app.camera.face.permission.ImageUtils
import app.wallpaper.module.common.util.Logger
import app.wallpaper.viewmodel.BitmapState
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response

// Downloads the current image and hands the decoded bitmap to the view model
class ImageDownloader(val fragment: WallpaperDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        ImageUtils.instance.apply {
            val imageInfo = fragment.imageMap[fragment.imageKey]
            // The cast throws if imageMap has no entry for imageKey or the entry is not a
            // ProfileInfo.
            val request = Request.Builder().url((imageInfo as ProfileInfo).token).build()
            // execute() blocks the calling thread, so this suspend block must run off the main
            // thread.
            OkHttpManager.getClient(false, false)
                .newCall(request).execute().use { response: Response ->
                    Logger.instance.log(StringDecoder.decode(byteArrayOf(), 235))
                    BitmapFactory.decodeStream(response.body?.byteStream())
                        .also { Logger.instance.log(StringDecoder.decode(byteArrayOf(), 15)) }
                }.let { (fragment.viewModel.value as BitmapState).bitmaps.postValue(it) }
        }
    }
}
