package app.wallpaper.detail.adapter

import ad.dialog.AdDialogHelper
import androidx.fragment.app.FragmentManager
import app.anim.DimenUtils
import app.content.model.ResultCallback2
import app.camera.face.permission.ImageUtils
import app.wallpaper.databinding.WallpaperPreviewBaseBinding
import com.base.net.okhttp.client.factory.OkHttpClients
import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

// The detail page, its button and the helpers under the names that the detail actions and observers use; each hands on.
internal val WallpaperDetailFragment.itemMap get() = items
internal val WallpaperDetailFragment.currentIndex get() = currentPosition
internal val WallpaperDetailFragment.imageMap get() = items
internal val WallpaperDetailFragment.imageKey get() = currentPosition
internal val WallpaperPreviewBaseBinding.progressBtn get() = progressButton
internal var PreviewProgressBtn.text: String
    get() = getDefaultContent()
    set(value) = setDefaultContent(value)
internal val ImageUtils.instance get() = this
internal fun OkHttpClients.getClient(retry: Boolean, log: Boolean) = create(retry, log)
internal fun DimenUtils.dp(value: Float) = toPx(value.toInt())

/** The ad dialog and its status callback under the names that DialogResultLambda uses; each hands on. */
internal fun AdDialogHelper.runOnMainThread(tag: String, fragmentManager: FragmentManager, func: ResultCallback2<AdStatus>) =
    showAdDialog(tag, fragmentManager, onResult = func)
internal fun ResultCallback2(action: () -> Unit) = AdStatusConsumer<AdStatus>(action)

/** The tab's list adapter under the name that ListSubmitObserver submits to. */
internal val ui.recycler.binding.DiffListAdapter.listAdapter: ui.recycler.binding.DiffListAdapter?
    get() = this
