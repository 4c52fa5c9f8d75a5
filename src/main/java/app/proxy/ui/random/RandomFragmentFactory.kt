/*
 * Picks one AdDownloadInfo at random from the current session's app config and shows it in a
 * WebPageFragment. createFragment reads the config from SessionManager, and when it is missing, or
 * has no items, it logs through AppSettings' keyStore and returns null. Otherwise it draws one
 * item with Random and passes it to buildFragment. bind keeps the launch in the current task with
 * clearTop set.
 */
package app.proxy.ui.random

import androidx.fragment.app.Fragment
import kotlin.random.Random
import ads.config.model.AdDownloadInfo
import ads.config.model.RouteConfig
import app.config.online.SessionManager
import app.launcher.route.ActivityLauncher
import app.lockscreen.kl.AppSettings
import app.route.fragment.RouteHandler
import app.route.fragment.FlowPathSpec
import oOoOo0O0.o0oOOo.o00o00o.oOoOo0O0.oooo00oO.Task

/**
 * RandomFragmentFactory
 *
 * Builds random fragment.
 */
class RandomFragmentFactory(spec: FlowPathSpec) : RouteHandler {

    /**
     * Has three outcomes: no session or config, no items, or a fragment. Each failure logs one
     * message and returns null, so the caller gets no fragment rather than an exception.
     */
    override fun createFragment(activity: RouteConfig.ActivityHolder, task: Task): Fragment? {
        val config = SessionManager.instance.getSession()?.appConfig

        if (config == null) {
            val logger = AppSettings.instance.keyStore
            // Chained XOR decoding
            val bs = byteArrayOf()
            for (i in 15 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 8).toByte()
            logger.log(String(bs, Charsets.UTF_8))
            return null
        }

        // The !! on the next line relies on hasItems() being true only when items is non-null.
        if (config.hasItems()) {
            val items = config.items!!

            // randomOrNull gives null only for an empty list; with three items, each has a
            // one-in-three chance of being chosen.
            val item = items.randomOrNull(Random)

            if (item == null) {
                val logger = AppSettings.instance.keyStore
                val bs = byteArrayOf()
                for (i in 16 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 220).toByte()
                logger.log(String(bs, Charsets.UTF_8))
                return null
            }

            return buildFragment(item)
        } else {
            val logger = AppSettings.instance.keyStore
            val bs = byteArrayOf()
            for (i in 21 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 219).toByte()
            logger.log(String(bs, Charsets.UTF_8))
            return null
        }
    }

    /**
     * forceNewTask is false, so the page opens in the existing task, and clearTop is set.
     */
    override fun bind(launcher: ActivityLauncher) {
        launcher.apply {
            clearTop = true
            forceNewTask = false
        }
    }

    /**
     * Does no selection or checks of its own; the item passed in is handed straight to
     * WebPageFragment.newInstance.
     */
    fun buildFragment(content: AdDownloadInfo): WebPageFragment {
        return WebPageFragment.newInstance(content)
    }
}
