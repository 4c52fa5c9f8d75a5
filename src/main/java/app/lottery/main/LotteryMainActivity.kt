/*
 * Shows a full-screen page: it tints the status bar, asks the router for a fragment by path, and
 * places that fragment over the activity's whole content view with a fade.
 */
package app.lottery.main

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import core.res.lottery.R
import core.router.facade.api.launcher.Router
import core.ui.base.kit.page.activity.BaseActivity
import lib.fragment.app.SceneRecord
import lib.strings.StringDecoder

@Route(path = "/lottery/main")
class LotteryMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注入服务
        Router.getInstance().inject(this)
        val color = ContextCompat.getColor(this, R.color.color_lottery_main)
        window.setStatusBarColor(color)
        // The result of navigation() is cast directly, so a result that is not a Fragment fails
        // here with an exception.
        val fragment = Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 102))
            .navigation() as Fragment
        val fm = supportFragmentManager
        val tran = SceneRecord(fm)
        // fragment fade transition
        tran.transition = 4099
        // This runs on every onCreate, including re-creation, and replaces whatever fragment is in
        // the content view; the tag is the fragment's simple class name.
        tran.replace(
            android.R.id.content,
            fragment,
            fragment::class.java.simpleName
        )
        // Commits even if state has already been saved, accepting that this change may be lost.
        tran.commitAllowingStateLoss()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSetupComplete() {
    }
}
