/*
 * Builds the red-pack unlock page and wires up its ad status reporting. createFragment passes two
 * ad codes from StringDecryptor and two listeners to UnlockRedPackFragment.newInstance.
 * DetailStatusConsumer is bound to the spec's FlowPath and broadcasts flow events for ordinals 3,
 * 4 and 6. LogStatusConsumer reports ordinals 3 and 4 through EventDispatcher.onError. bind gives
 * the launcher a transition value, four animation ids and clearTop.
 */
package app.fragment.detail

import androidx.fragment.app.Fragment
import app.common.util.AppRegistry
import app.content.model.AdListener
import app.debug.EventDispatcher
import app.launcher.route.ActivityLauncher
import app.route.fragment.PageRouter
import app.route.fragment.RouteHandler
import oOoOo0O0.o0oOOo.o00o00o.oOoOo0O0.oooo00oO.Task
import app.text.decrypt.StringDecryptor
import ads.config.model.AppSettings
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class DetailFragmentFactory(@JvmField val spec: PageRouter.FlowPathSpec) :
    RouteHandler {

    companion object {
        init {
            // 解码后的字符串未被使用
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (189 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    override fun createFragment(ruleItem: AppSettings.RuleItem, task: Task): Fragment {
        val bottomAdCode = StringDecryptor.bottomAdCode()
        val flowPath = spec.toFlowPath()
        // A new DetailStatusConsumer is made for each fragment because it holds the flow path,
        // whereas LogStatusConsumer is one object shared by every page this factory creates.
        return UnlockRedPackFragment.newInstance(
            StringDecryptor.topAdCode(),
            bottomAdCode,
            DetailStatusConsumer(flowPath),
            LogStatusConsumer
        )
    }

    override fun bind(launcher: ActivityLauncher) {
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
     * Reports this flow's status changes. Null and unlisted ordinals are ignored, and every event
     * carries path.param.
     */
    class DetailStatusConsumer(@JvmField val path: FlowPath) :
        AdListener<AdStatus> {
        override fun accept(t: AdStatus?) {
            if (t != null) {
                when (t.ordinal) {
                    3 -> {
                        val bs = byteArrayOf()
                        // Rebuilds the event name by XOR-ing each byte with its predecessor from
                        // the top index down to 1, then XOR-ing byte 0 with a constant.
                        for (i in 11 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (218 xor bs[0].toInt()).toByte()
                        EventDispatcher.broadcast(String(bs, Charsets.UTF_8), path.param)
                    }

                    4 -> {
                        // Ordinal 4 fans out to three events in this fixed order, all with the
                        // same param, so receivers see them in this sequence.
                        EventDispatcher.broadcast(StringDecryptor.flowEvent(), path.param)
                        EventDispatcher.broadcast(StringDecryptor.flowDetailEvent(), path.param)
                        EventDispatcher.broadcast(StringDecryptor.flowExtraEvent(), path.param)
                    }

                    6 -> {
                        val bs = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (182 xor bs[0].toInt()).toByte()
                        EventDispatcher.broadcast(String(bs, Charsets.UTF_8), path.param)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Holds no path: for ordinals 3 and 4 it sends a rebuilt message to EventDispatcher.onError
     * instead of broadcasting. Ordinal 6 and every other ordinal are ignored.
     */
    object LogStatusConsumer : AdListener<AdStatus> {
        override fun accept(t: AdStatus?) {
            if (t != null) {
                when (t.ordinal) {
                    3 -> {
                        val bs = byteArrayOf()
                        // Same downward XOR chain as above, over indices 14 to 1, followed by a
                        // constant XOR on byte 0.
                        for (i in 14 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 45).toByte()
                        EventDispatcher.onError(String(bs, Charsets.UTF_8))
                    }

                    4 -> {
                        val bs = byteArrayOf()
                        for (i in 15 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 91).toByte()
                        EventDispatcher.onError(String(bs, Charsets.UTF_8))
                    }

                    else -> {}
                }
            }
        }
    }
}
