/*
 * Defines a landing scene that supplies default endpoints, a list of three timed tasks and a scene
 * description built from encoded strings. On landing, it runs the scene description's items
 * callback and closes the hosting activity. The task list lives in a field, so repeated
 * getExtraInfo calls reuse it. The onFinish callback from the constructor is handed on when the
 * description is created.
 */
package app.scenes.wechat.clean

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.R
import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneInfo
import app.config.model.SectionData
import app.config.model.SuspendTask
import app.scenes.landing.SceneLandingBase
import app.util.text.codec.bytes.TextCodec
import codec.strings.StringCodec
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay

class WechatCacheCleanScenes(var onFinish: () -> Unit) : SceneLandingBase() {
    /**
     * Returned as the actions list, so tasks added here persist across calls.
     */
    var menuItems = mutableListOf<SuspendTask>()

    override fun defaultEndpoints(): NetworkEndpoints {
        // The two IntPair values are adjoining ranges: 0 to 60, then 60 to 114.
        return NetworkEndpoints("", StringCodec.decode(byteArrayOf(), 87), null,
            IntPair(0, 60),
            IntPair(60, 114))
    }

    override fun getExtraInfo(): SectionData {
        // The three tasks are only built once; each just waits briefly
        if (menuItems.isEmpty()) {
            menuItems.add(SuspendTask(
                TextCodec.decode(byteArrayOf(), 227)
            ) {
                // Suspends the coroutine for 700 ms without blocking a thread, then reports
                // success; the three tasks run one after another take about 2.1 seconds.
                delay(700)
                true
            })
            menuItems.add(SuspendTask(
                StringCodec.decode(byteArrayOf(), 112)
            ) {
                delay(700)
                true
            })
            menuItems.add(SuspendTask(
                TextCodec.decode(byteArrayOf(), 16)
            ) {
                delay(700)
                true
            })
        }
        
        // The actions argument receives the menuItems field itself.
        return SectionData(
            entryText = TextCodec.decode(byteArrayOf(), 92),
            description = "",
            actions = menuItems
        )
    }

    override fun createCache(): SceneInfo {
        // The first argument is the literal 100 and the last is onFinish, so the constructor's
        // callback travels with the description.
        return SceneInfo(
            100,
            StringCodec.decode(byteArrayOf(), 158),
            StringCodec.decode(byteArrayOf(), 45),
            TextCodec.decode(byteArrayOf(), 125),
            StringCodec.decode(byteArrayOf(), 61),
            StringCodec.decode(byteArrayOf(), 59),
            StringCodec.decode(byteArrayOf(), 117),
            StringCodec.decode(byteArrayOf(), 78),
            "",
            onFinish,
        )
    }

    override fun showLanding(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        // The safe call skips invoke when items is null; the activity is finished in both cases.
        getCache()
            .items?.invoke()
        activity.finish()
    }

    override fun needsPermission(): Boolean {
        return true
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_wechat_function
    }
}
