/*
 * Sets the status bar colour from a theme resource, gets a Fragment by navigating a SceneRecord
 * route, and adds it over the window's content view, so the activity needs no layout of its own.
 */
package app.mirorio.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import core.base.app.kit.common.AppRegistry.UnlockHost
import core.router.lib.api.launch.SceneRecord
import core.secure.text.codec.TextCodec

/**
 * 刮刮卡活动页面。
 */
@Route(path = "/mirorio/pages/main")
class MirorioActivity :UnlockHost(){
    override fun onCreate() {
        val color = ContextCompat.getColor(this, core.res.theme.CountdownDialogBinding.color.colorStatusBar)
        window.statusBarColor = color
        val goToApplyCardActFragment =
            SceneRecord.getInstance().build(TextCodec.decode(byteArrayOf(), 220))
                .navigation()
        val mirorioGameFragment =
            goToApplyCardActFragment as Fragment
        supportFragmentManager.beginTransaction().apply {
            add(android.R.id.content, mirorioGameFragment, null)
        }.commit()
    }

}
