/*
 * Hosts one of three cleanup fragments, chosen by an integer option in the launching intent, and
 * wires the toolbar and a secondary button around it. In initWidgets, the intent's position and a
 * cached media item are copied into the PageViewModel before the fragment is created and placed in
 * the container. Later activity results go to the hosted fragment's listener or step runner, and
 * the shared selection is cleared on destroy. The view model must be a PageViewModel and the
 * binding a DrawableRes, because both are cast without checks.
 */
package app.cylelor.ui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.core.client.app.base.helper.ExpiringCache
import app.ui.base.binding.BaseBindingPage
import app.ui.base.binding.EventViewModel
import app.content.model.MediaItem2
import app.clean.ui.DocumentCleanFragment
import app.clean.ui.CyleLorFragment2
import app.selection.SelectionManager
import app.viewmodel.PageViewModel
import cleaner.module.res.R
import app.classify.binding.DrawableRes
import cleaner.router.core.api.launcher.AppRouter
import cleaner.support.strings.codec.core.StringDecoder
import app.util.text.TextHelpers
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment
import shared.text.StringCodec

@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseBindingPage() {
    /**
     * Set only in initWidgets; it stays null when the option matches no case, and then
     * onActivityResult forwards nothing.
     */
    var currentFragment: Fragment? = null

    private var mediaFragmentType: ChildFragment = ChildFragment.IMG

    /**
     * A companion object acts as one shared click listener that holds no activity reference; it
     * navigates to a route that is decoded at click time.
     */
    companion object NavigateClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            AppRouter.getInstance().build(StringCodec.decode(byteArrayOf(), 92)).navigation()
        }
    }

    /**
     * The hosted fragment sees the result before super runs; for any other fragment type, or a
     * null listener or stepRunner, only super handles it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fg = currentFragment
        if (fg is CyleLorFragment2) {
            val cleanListener = fg.listener
            cleanListener?.onActivityResult(requestCode, resultCode)
        } else if (fg is VideoCleanFragment) {
            val stepRunner = fg.stepRunner
            stepRunner?.onActivityResult(requestCode, resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the process-wide selection so a later screen does not inherit items picked here.
        SelectionManager.getInstance().clearSelection()
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_activity_media_clean
    }

    override fun initWidgets() {
        val window: Window = window
        // Lay the content out edge to edge, including the display cutout area
        val option =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The helper returns the decor view, which then receives the layout flags.
        val decorView = TextHelpers.setStatusBarColor(byteArrayOf(), 92, window, Color.TRANSPARENT)
        TextHelpers.setViewSystemUiVisibility(byteArrayOf(), 15, decorView, option)
        // Cutout mode exists only from API 28, and the attributes must be reassigned to the window
        // to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        intent?.let { intent ->
            (viewModel as PageViewModel).position =
                intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 52), 0)
            val featureOption = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 223), 0)
            // The !! throws if the cache instance is null; a missing entry or one that is not a
            // MediaItem2 leaves current as null.
            val obj = ExpiringCache.getInstance()!!.get(StringCodec.decode(byteArrayOf(), 82))
            val mediaItem = if (obj is MediaItem2) obj else null
            (viewModel as PageViewModel).current = mediaItem
            // For example, option 3 gives the video fragment and shows the dismissing button, and
            // 4 gives documents and hides it; the default 0 or any unlisted value adds no fragment
            // and keeps the layout's title.
            when (featureOption) {
                3 -> {
                    mediaFragmentType = ChildFragment.VIDEO
                    (binding as DrawableRes).drawItem.drawItem.title =
                        StringCodec.decode(byteArrayOf(), 222)
                    (binding as DrawableRes).dismissing.visibility = View.VISIBLE
                    currentFragment = VideoCleanFragment()
                }
                2 -> {
                    mediaFragmentType = ChildFragment.IMG
                    (binding as DrawableRes).drawItem.drawItem.title =
                        StringDecoder.decode(byteArrayOf(), 125)
                    (binding as DrawableRes).dismissing.visibility = View.VISIBLE
                    currentFragment = CyleLorFragment2()
                }
                4 -> {
                    mediaFragmentType = ChildFragment.DOCUMENT
                    (binding as DrawableRes).drawItem.drawItem.title =
                        StringDecoder.decode(byteArrayOf(), 243)
                    (binding as DrawableRes).dismissing.visibility = View.GONE
                    currentFragment = DocumentCleanFragment()
                }
                else -> {
                }
            }
            // replace rather than add, so the container holds only this fragment.
            currentFragment?.let { currentFragment ->
                val tx = supportFragmentManager.beginTransaction()
                tx.replace(R.id.container, currentFragment)
                tx.commit()
            }
        }
        (binding as DrawableRes).dismissing.setOnClickListener(CyleLorActivity.NavigateClickListener)
        (binding as DrawableRes).drawItem.drawItem.setNavigationOnClickListener {
            this@CyleLorActivity.finish()
        }
    }

    /**
     * The factory goes through ViewModelProvider, so the same instance is returned for this
     * activity across configuration changes.
     */
    override fun createViewModel(): EventViewModel {
        return ViewModelProvider(
            this,
            PageViewModel.Factory()
        ).get(PageViewModel::class.java)
    }

    override fun initFromBundle(savedInstanceState: Bundle?) {

    }

}
