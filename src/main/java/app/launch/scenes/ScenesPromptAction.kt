/*
 * Callable action that starts AppContextHelper's update and then unconditionally launches scene 12
 * on the held activity, returning true.
 */
package app.launch.scenes

import androidx.fragment.app.FragmentActivity
import app.cache2.AppContextHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class ScenesPromptAction(
    private val activity: FragmentActivity
) : () -> Any {
    override fun invoke(): Any {
        AppContextHelper.startUpdate()
        ScenesManager.getInstance().launchScene(activity, 12)
        return true
    }
}
