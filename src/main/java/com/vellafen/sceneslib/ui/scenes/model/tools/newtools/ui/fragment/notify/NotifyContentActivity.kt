package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import net.pgdandroidix.mlctsfactor.R

/** The extra that names the app (its package) whose notifications the content page shows. */
const val EXTRA_NOTIFY_PACKAGE_INFO = "notify_package_info"

/** Hosts the notification cleaner's content page, which its route gives, for the app the list picked. */
class NotifyContentActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.notify_content_container }
        setContentView(container)
        if (savedInstanceState == null) {
            val postcard = ARouter.getInstance().build(CONTENT_PATH).also { LogisticsCenter.completion(it) }
            val page = postcard.destination.getDeclaredConstructor().newInstance() as Fragment
            page.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(R.id.notify_content_container, page).commit()
        }
    }

    companion object {
        const val CONTENT_PATH = "/new_tools/notify/content"
    }
}
