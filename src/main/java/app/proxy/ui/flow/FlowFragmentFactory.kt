/*
 * Supplies the fragment for a flow route. createFragment builds a FlowPath from the spec,
 * broadcasts an event carrying its param through EventDispatcher, and returns an UnlockFragment
 * wired to a FlowPathConsumer. The consumer receives AdStatus updates and broadcasts a further
 * event, with the same param, for three status ordinals. bind configures how the hosting activity
 * is launched.
 */
package app.proxy.ui.flow

import androidx.fragment.app.Fragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import ads.config.model.RouteConfig
import app.codec.ByteStringDecoder
import app.content.model.ResultCallback2
import app.debug.EventDispatcher
import app.launcher.route.ActivityLauncher
import app.route.fragment.RouteHandler
import app.route.fragment.FlowPathSpec
import ad.unlock.fragment.UnlockFragment
import oOoOo0O0.o0oOOo.o00o00o.oOoOo0O0.oooo00oO.Task

/**
 * FlowFragmentFactory
 *
 * Builds flow fragment.
 */
class FlowFragmentFactory(
    val proxyConfig: FlowPathSpec
) : RouteHandler {

    /**
     * Builds a fresh FlowPath on each call; the opening broadcast and the consumer share that one
     * instance, so every event from one fragment carries the same param.
     */
    override fun createFragment(activity: RouteConfig.ActivityHolder, task: Task): Fragment? {
        val flowPathConfig = proxyConfig.toFlowPath()

        // Chained XOR decoding
        val bs = byteArrayOf()
        for (i in 20 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 166).toByte()
        EventDispatcher.broadcast(String(bs, Charsets.UTF_8), flowPathConfig.param)

        // Results come back through the consumer's accept, not through this return value; the
        // caller only hosts the fragment.
        return UnlockFragment.createFragment(ByteStringDecoder.decode(byteArrayOf(), 144), FlowPathConsumer(flowPathConfig))
    }

    /**
     * Mutates the launcher in place via apply: transition becomes 80, all four withIds values are
     * zero, and clearTop is requested.
     */
    override fun bind(launcher: ActivityLauncher) {
        launcher.apply {
            transition = 80
            withIds(0, 0, 0, 0)
            clearTop = true
        }
    }

    /**
     * Turns AdStatus updates into events: a null status, or any ordinal other than 3, 4 or 6, is
     * ignored, and each of those three sends its own event with path.param.
     */
    private class FlowPathConsumer(private val path: FlowPath) : ResultCallback2<AdStatus?> {
        override fun accept(t: AdStatus?) {
            t?.also {
                // Matching on ordinal ties behaviour to the declaration order of AdStatus, so
                // reordering or inserting constants there changes which statuses emit events.
                when (it.ordinal) {
                    3 -> {
                        val bs = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 149).toByte()
                        EventDispatcher.broadcast(String(bs, Charsets.UTF_8), path.param)
                    }
                    4 -> {
                        val bs = byteArrayOf()
                        for (i in 19 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 167).toByte()
                        EventDispatcher.broadcast(String(bs, Charsets.UTF_8), path.param)
                    }
                    6 -> {
                        val bs = byteArrayOf()
                        for (i in 19 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 108).toByte()
                        EventDispatcher.broadcast(String(bs, Charsets.UTF_8), path.param)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Runs once, when the class's static state is first initialized, before any factory method
         * is used.
         */
        init {
            // Decodes a string and discards the result
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 138).toByte()
            String(bs, Charsets.UTF_8)
        }
    }
}
