/*
 * Builds the unlock page for a routed flow and reports its progress as events. createFragment
 * turns the spec into a FlowPath, broadcasts an opening event with that path's param, and hands
 * UnlockFragment a StatusConsumer bound to the same path. That consumer then broadcasts one event
 * for each status ordinal it handles, so every event from this flow carries the same param. bind
 * sets the host launcher's transition, animation ids and clear-top flag.
 */
package ad.unlock.fragment

import ads.config.model.AppSettings
import androidx.fragment.app.Fragment
import app.common.util.AppRegistry
import app.content.model.AdListener
import app.debug.EventDispatcher
import app.launcher.route.ActivityLauncher
import app.route.fragment.PageRouter
import app.route.fragment.RouteHandler
import oOoOo0O0.o0oOOo.o00o00o.oOoOo0O0.oooo00oO.Task
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class ProxyFragmentFactory(@JvmField val spec: PageRouter.FlowPathSpec) :
    RouteHandler {

    companion object {
        init {
            // 解码后的字符串未被使用
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (50 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    override fun createFragment(ruleItem: AppSettings.RuleItem, task: Task): Fragment {
        // The FlowPath is computed once, so the opening event and every later status event carry
        // the same param.
        val flowPath = spec.toFlowPath()
        // 逐字节异或解码事件名
        val bs1 = byteArrayOf()
        // The string is rebuilt in place by walking from the top index down to 1 and XOR-ing each
        // byte with the one before it. The loop must run downward so each step reads its
        // predecessor before that byte is itself changed; an upward loop would give a different
        // result.
        for (i in 19 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so it alone is XOR-ed with a fixed constant after the loop.
        bs1[0] = (bs1[0].toInt() xor 225).toByte()
        EventDispatcher.broadcast(String(bs1, Charsets.UTF_8), flowPath.param)
        val bs2 = byteArrayOf()
        for (i in 8 downTo 1) {
            bs2[i] = (bs2[i].toInt() xor bs2[i - 1].toInt()).toByte()
        }
        bs2[0] = (bs2[0].toInt() xor 2).toByte()
        // The page gets the rebuilt string and a listener that reports this flow path's status
        // changes.
        return UnlockFragment.create(String(bs2, Charsets.UTF_8), StatusConsumer(flowPath))
    }

    override fun bind(launcher: ActivityLauncher) {
        // Configures how the host activity starts: a transition value, four animation ids from the
        // same helper, and clearTop set to true.
        launcher.transition = 17
        launcher.withIds(
            AppRegistry.DisplayUtils.transitionAnim(),
            AppRegistry.DisplayUtils.transitionAnim(),
            AppRegistry.DisplayUtils.transitionAnim(),
            AppRegistry.DisplayUtils.transitionAnim()
        )
        launcher.clearTop = true
    }

    /**
     * Null statuses are ignored. Only ordinals 3, 4 and 6 produce a broadcast, each tagged with
     * path.param, and any other ordinal does nothing.
     */
    class StatusConsumer(@JvmField val path: FlowPath) : AdListener<AdStatus> {
        override fun accept(t: AdStatus?) {
            if (t != null) {
                // Branches on the enum ordinal rather than the constant, so reordering the
                // AdStatus constants would change which event fires.
                when (t.ordinal) {
                    3 -> {
                        val bs = byteArrayOf()
                        for (i in 17 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (37 xor bs[0].toInt()).toByte()
                        EventDispatcher.broadcast(String(bs, Charsets.UTF_8), path.param)
                    }

                    4 -> {
                        val bs = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (23 xor bs[0].toInt()).toByte()
                        EventDispatcher.broadcast(String(bs, Charsets.UTF_8), path.param)
                    }

                    6 -> {
                        val bs = byteArrayOf()
                        for (i in 24 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (74 xor bs[0].toInt()).toByte()
                        EventDispatcher.broadcast(String(bs, Charsets.UTF_8), path.param)
                    }

                    else -> {}
                }
            }
        }
    }
}
