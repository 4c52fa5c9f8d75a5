/*
 * Routes a flow request to its page fragment. createFragment turns the request into a flow path,
 * broadcasts the path's param before and after logging its flowKey, then asks ARouter for a
 * fragment carrying the path and the request's skip-animation flag. bind sets how the launcher
 * shows that page: transition, animation ids and clear-top.
 */
package ad.unlock.fragment

import androidx.fragment.app.Fragment
import app.text.decrypt.StringDecryptor
import app.base.kit.ui.core.page.DisplayUtils
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.unlock.core.common.host.activity.ActivityHost
import app.route.fragment.RouteHandler
import app.route.fragment.FlowPathSpec
import app.launcher.route.ActivityLauncher
import app.launcher.route.LaunchKeys
import app.unlock.core.feature.settings.AppSettings
import oOoOo0O0.o0oOOo.o00o00o.oOoOo0O0.oooo00oO.Task
import com.alibaba.android.arouter.launcher.ARouter

class PageRouter(private val request: FlowPathSpec) : RouteHandler {

    override fun createFragment(holder: ActivityHost.ActivityHolder, task: Task): Fragment {
        val path = request.toFlowPath()
        EventDispatcher.broadcast(StringDecryptor.decryptString24(), path.param)
        // The prefix bytes are decrypted in place before being turned into text.
        val prefix = byteArrayOf()
        StringDecryptor.decryptInPlace(prefix, 90)
        // The logged line joins the prefix, a decoded label and the flowKey, closed with ']'.
        AppSettings.keyStore.log("${String(prefix, Charsets.UTF_8)}${Base64Decoder.decodeWithKey(byteArrayOf(), 101)}${path.flowKey}]")
        EventDispatcher.broadcast(StringDecryptor.decryptString16(), path.param)
        val skipAnimation = request.request.isSkipAnimation()
        // The path goes in as a Serializable under LaunchKeys.pairKey; if navigation() returns
        // null or something other than a Fragment, a NullPointerException is thrown instead.
        return ARouter.getInstance().build(Base64Decoder.decodeWithKey(byteArrayOf(), 81)).withSerializable(LaunchKeys.pairKey, path).withBoolean(Base64Decoder.decodeWithKey(byteArrayOf(), 65), skipAnimation).navigation() as? Fragment ?: throw NullPointerException(Base64Decoder.decodeWithKey(byteArrayOf(), 251))
    }

    override fun bind(launcher: ActivityLauncher) {
        launcher.transition = 17
        // The same default animation id fills all four slots.
        launcher.withIds(DisplayUtils.defaultAnim(), DisplayUtils.defaultAnim(), DisplayUtils.defaultAnim(), DisplayUtils.defaultAnim())
        launcher.clearTop = true
    }
}
