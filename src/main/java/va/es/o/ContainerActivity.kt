/*
 * Opens a fragment chosen by a route path carried in the intent extras and shows it in a container
 * view. setupContent reads the path, removes one key from the extras and passes the rest to the
 * router. It keeps the navigation result only if it is a Fragment. When there are no extras, no
 * path, or a non-Fragment result, it pops the back stack or finishes instead. Subclasses can
 * override getContainerId to host the fragment somewhere other than the content root.
 */
package va.es.o

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.ui.core.page.activity.UnlockHost
import app.common.ui.core.page.GridView
import app.crash.report.FragmentCommitter
import app.crash.report.LogUtils
import app.router.core.api.launcher.RouterBuilder
import app.util.text.TextHelpers
import app.util.text.codec.impl.TextDecoder
import base.strings.StringDecoder

@Route(path = "/open/activity/container")
open class ContainerActivity : UnlockHost() {

    override fun setupContent() {
        val extras = intent.extras
        // Every failure branch yields null, so all outcomes meet at the single commit-or-close
        // decision below.
        val fragment = if (extras == null) {
            LogUtils.logInfo(TextDecoder.decode(byteArrayOf(), 4), StringDecoder.decodeString(byteArrayOf(), 20))
            null
        } else {
            val routePath = extras.getString(StringDecoder.decodeString(byteArrayOf(), 85))
            if (routePath == null) {
                LogUtils.logInfo(TextDecoder.decode(byteArrayOf(), 228), StringDecoder.decodeString(byteArrayOf(), 216))
                null
            } else {
                LogUtils.logWarning(StringDecoder.decodeString(byteArrayOf(), 248), TextDecoder.decode(byteArrayOf(), 63) + routePath)
                extras.remove(TextDecoder.decode(byteArrayOf(), 151))
                val routerBuilder = RouterBuilder.getInstance()
                (routerBuilder.build(routePath).with(extras).navigation() as? Fragment)
            }
        }

        LogUtils.logWarning(StringDecoder.decodeString(byteArrayOf(), 91), StringDecoder.decodeString(byteArrayOf(), 248) + fragment)

        if (fragment != null) {
            FragmentCommitter.commitFragment(supportFragmentManager, fragment, getContainerId(), "")
        } else {
            // With no fragment, one back stack entry is popped if any exist; only when the count
            // is 0 does the activity finish.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun setupWindow(savedInstanceState: Bundle?) {
        window.apply {
            val view = TextHelpers.invokeForView(byteArrayOf(), 92, this, 0)
            TextHelpers.invokeWithInt(byteArrayOf(), 15, view, (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN))

            // Cutout mode exists only from API 28, so older devices keep their default handling.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        val toolbar = findViewById<Toolbar>(GridView.action_bar)
    }
    /**
     * Defaults to the window's content root, so the fragment fills the activity unless a subclass
     * returns another view id.
     */
    open fun getContainerId(): Int = android.R.id.content
    companion object {
        // Runs the decoder once when the class is loaded.
        init {
            StringDecoder.decodeString(byteArrayOf(), 150)
        }
    }
}
