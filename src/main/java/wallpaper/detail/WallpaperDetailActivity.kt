/*
 * Full-screen wallpaper detail host, reachable through its ARouter path. initArguments copies a
 * wallpaper id and a Parcelable list from the intent extras into two fields. initContent lays the
 * window out edge to edge, reports an event, and navigates through ARouter with those fields,
 * showing any returned Fragment.
 */
package wallpaper.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.debug.EventDispatcher
import com.feature.unlock.ui.activity.base.UnlockHost
import com.support.invoke.stub.HiddenCalls
import swipeBackLayout.ByteDecoder.StringDecoder

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : UnlockHost() {

    var wallpaperId: Int = 0
    var wallpapers: List<Any> = arrayListOf()

    override fun initContent() {
        val view = HiddenCalls.invokeOnWindow(byteArrayOf(), 92, window, 0)
        HiddenCalls.invokeOnView(
            byteArrayOf(), 15, view,
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        // Cutout mode exists only from API 28; SHORT_EDGES lets content extend into short-edge
        // cutouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        HiddenCalls.invokeOnView(
            byteArrayOf(), 151, window.decorView,
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        )

        EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 61))
        // The cast checks only that wallpapers is an ArrayList, not its element types.
        val target = ARouter.getInstance().build(StringDecoder.decodeString(byteArrayOf(), 103)).withInt(StringDecoder.decodeString(byteArrayOf(), 213), wallpaperId).withParcelableArrayList(StringDecoder.decodeString(byteArrayOf(), 165), wallpapers as ArrayList<Parcelable>).navigation()
        (target as? Fragment)?.let { fragment ->
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // Fills the system content container, tagged by simple class name; a non-Fragment
                // result shows nothing.
                replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
            }.commit()
        }
    }

    override fun initArguments(bundle: Bundle?) {
        val extras = intent.extras
        // !! throws when the intent has no extras; a missing int key gives 0.
        wallpaperId = extras?.getInt(StringDecoder.decodeString(byteArrayOf(), 191))!!
        wallpapers = extras.getParcelableArrayList<Parcelable>(StringDecoder.decodeString(byteArrayOf(), 84))!!
    }

}
