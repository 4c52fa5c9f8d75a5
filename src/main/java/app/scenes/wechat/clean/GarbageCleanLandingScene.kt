/*
 * Picks which cleaning fragment to commit into a caller-supplied container, based on whether
 * ScenesManager reports one-key-clean mode at the moment of each call. In that mode showLanding
 * and showFragment commit their own fragments. Otherwise they fall through to SceneLandingBase.
 * showWithCallback ignores the mode and commits JunkFragment with the caller's callback. The
 * remaining overrides supply this scene's cache record, endpoints, icon, excluded ids and
 * permission answer.
 */
package app.scenes.wechat.clean

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crash.report.FragmentCommitter
import app.scenes.core.callback.ResultCallback
import app.scenes.feature.R
import app.scenes.landing.SceneLandingBase
import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneInfo
import app.landing.report.fragment.HeaderOneKeyCleanFragment
import app.scenes.landing.oneKeyClean.OneKeyCleanFragment
import app.junk.viewmodel.JunkFragment
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import lib.collection.list.util.ListUtils
import shared.codec.StringDecoder

/**
 * 垃圾清理落地场景
 */
class GarbageCleanLandingScene : SceneLandingBase() {
    override fun createCache(): SceneInfo {
        // A fresh SceneInfo is built on every call, so the decoder calls run each time; cacheKey
        // 10 is also among the ids getExcludedIds adds.
        return SceneInfo(
            cacheKey = 10,
            packageName = ByteStringDecoder.decode(byteArrayOf(), 190),
            className = StringDecoder.decode(byteArrayOf(), 72),
            configPackage = ByteStringDecoder.decode(byteArrayOf(), 176),
            badgeKey = "",
            lockScreenKey = StringDecoder.decode(byteArrayOf(), 106),
            iconPlaceholderKey = StringDecoder.decode(byteArrayOf(), 144),
            cleanTypeKey = "",
            actionType = StringDecoder.decode(byteArrayOf(), 48),
            background = true
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Appends to the list returned by the base class rather than to a copy, with no
        // de-duplication; a base result of [3] becomes [3, 10, 1, 8, 16].
        val baseExcluded = super.getExcludedIds()
        baseExcluded.addAll(listOf(10, 1, 8, 16))
        return baseExcluded
    }

    override fun getShuffledIds(): List<Int> {
        // The mode is read on every call, so a change between calls changes the result.
        return if (ScenesManager.getInstance().isOneKeyCleanMode()) {
            // In one-key-clean mode the result keeps only the first available id, in list order
            // and unshuffled; if none are available it is empty.
            ListUtils.toList(getAvailableIds()).take(1)
        } else {
            super.getShuffledIds()
        }
    }

    override fun needsPermission(): Boolean {
        return false
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_garbagecleaning_function
    }

    override fun defaultEndpoints(): NetworkEndpoints {
        // The two IntPair ranges are adjacent: the panel pair ends at 65, where the lock-screen
        // pair starts.
        return NetworkEndpoints(
            badgePath = "",
            scenePath = StringDecoder.decode(byteArrayOf(), 2),
            buttonPath = null,
            panelConfig = IntPair(0, 65),
            lockScreenConfig = IntPair(65, 92)
        )
    }

    override fun showLanding(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        if (ScenesManager.getInstance().isOneKeyCleanMode()) {
            // Every commit in this class passes an empty tag.
            FragmentCommitter.commitFragment(
                manager = activity.supportFragmentManager,
                fragment = OneKeyCleanFragment(),
                containerId = container.id,
                tag = ""
            )
        } else {
            super.showLanding(activity, container, style)
        }
    }

    override fun showWithCallback(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        // The callback is handed to JunkFragment, which is responsible for reporting the Boolean
        // result.
        val fragment = JunkFragment.newInstance(callback)
        FragmentCommitter.commitFragment(
            manager = activity.supportFragmentManager,
            fragment = fragment,
            containerId = container.id,
            tag = ""
        )
    }

    override fun showFragment(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        if (ScenesManager.getInstance().isOneKeyCleanMode()) {
            // Same mode test as showLanding, but the one-key-clean branch commits the header
            // variant instead.
            FragmentCommitter.commitFragment(
                manager = activity.supportFragmentManager,
                fragment = HeaderOneKeyCleanFragment(),
                containerId = container.id,
                tag = ""
            )
        } else {
            super.showFragment(activity, container, style)
        }
    }
}
