/*
 * Hosts a web page screen that is reached through its router path and built from a toolbar
 * fragment and a web fragment, each placed in its own layout container. On creation it reads a
 * handler from the shared expiring cache and stores it again under a second key before both
 * fragments are fetched from the router and added. A view model keeps the file chooser callback
 * and request code, and activity results hand the picked URI, or null on cancel, to that callback.
 */
package app.web

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.codec.base64.Base64Decoder
import com.repository.AppRepository.Registry.Session.AppRegistry.PageFragment
import com.repository.AppRepository.Registry.Session.AppRegistry.UnlockHost
import com.repository.AppRepository.Registry.Session.Cache.ExpiringCache
import com.web.core.router.R
import app.web.route.WebPageController
import com.web.core.router.route.handler.WebPageHandler
import swipeBackLayout.ByteDecoder.StringDecoder

@Route(path = "/pipe/page/web")
class WebPageActivity : UnlockHost() {
    val toolbarContainerId: Int
        get() = R.id.toolbarContainer

    val webContainerId: Int
        get() = R.id.webContainer

    init {
        // Decoded at construction; the result is not used.
        StringDecoder.decodeString(byteArrayOf(), 234)
    }

    /**
     * ViewModelProvider scopes this to the activity, so the file chooser state survives
     * configuration changes and is still there when the result arrives.
     */
    private val viewModel: WebPageController by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebPageController::class.java)
    }

    override fun initView() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.let {
            when (resultCode) {
                // On success, only a matching request code is handled: a picked file yields an
                // array of one URI, and missing data yields null.
                RESULT_OK -> if (requestCode == it.requestCode) {
                    val result = if (data == null || resultCode != RESULT_OK) null else data.data
                    it.fileChooserCallback?.onReceiveValue(result?.let { uri -> arrayOf(uri) })
                    // Cleared after delivery so the callback fires at most once per chooser
                    // request.
                    it.fileChooserCallback = null
                }
                RESULT_CANCELED -> {
                    it.fileChooserCallback?.onReceiveValue(null)
                    it.fileChooserCallback = null
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controllerTag = Base64Decoder.decodeWithKey(byteArrayOf(), 203)
        // If no handler is cached under this tag, the activity closes at once and adds no
        // fragments.
        val controller = ExpiringCache.getInstance().get(controllerTag) as? WebPageHandler ?: return finish()
        val toolbarFragmentTag = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 116)
        ExpiringCache.getInstance().put(toolbarFragmentTag, controller)

        val toolbarFragment = ARouter.getInstance().build(Base64Decoder.decodeWithKey(byteArrayOf(), 182)).navigation() as PageFragment
        val webFragment = ARouter.getInstance().build(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 246)).navigation() as PageFragment

        // Each fragment is added in its own committed transaction.
        addFragment(toolbarFragment, toolbarContainerId)
        addFragment(webFragment, webContainerId)
    }

    fun addFragment(fragment: PageFragment, containerId: Int) {
        supportFragmentManager.beginTransaction()
                .add(containerId, fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit()
    }
}
