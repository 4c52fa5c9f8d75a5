/*
 * Shows a full-screen camera result screen reached by router path: initializeViews lets content
 * draw under the status bar and display cutout, then asks ARouter for a fragment at a decoded path
 * and fades it into the activity's content view.
 */
package b.mvp.camera

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.appbase.ui.base.activity.unlock.UnlockHost
import app.codec.base64.Base64Decoder

@Route(path = "/magic/camera/result/main")
class CameraResultActivity : UnlockHost() {

    override fun initializeViews() {
        window.run {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Display cutout mode exists only from API 28, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Reassigning attributes makes the window apply the changed layout params.
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        // Dark status bar icons over the content drawn behind the status bar
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        (ARouter.getInstance()
            .build(Base64Decoder.decodeWithKey(byteArrayOf(), 161))
            .navigation() as? Fragment)
            ?.let { fragment ->
                supportFragmentManager.beginTransaction()
                    .apply {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        // android.R.id.content is the activity's root content container, and the
                        // tag is the fragment's simple class name; if navigation returns null or a
                        // non-Fragment, the safe cast skips the whole transaction.
                        add(android.R.id.content, fragment, fragment::class.java.simpleName)
                    }.commit()
            }
    }
}
