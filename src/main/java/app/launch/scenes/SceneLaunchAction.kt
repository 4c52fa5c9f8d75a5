/*
 * Callable action for an activity that kicks off AppContextHelper's update and may launch a scene;
 * invoking it always yields true.
 */
package app.launch.scenes

import androidx.fragment.app.FragmentActivity
import app.cache2.AppContextHelper
import app.debug.AppProxy
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneLaunchAction(
    private val activity: FragmentActivity
) : () -> Any {
    override fun invoke(): Any {
        // Runs regardless of whether the scene opens.
        AppContextHelper.startUpdate()
        // isStartAllowed 为 false 时才打开类型 10 的场景
        if (!AppProxy.instance.isStartAllowed()) {
            ScenesManager.getInstance().launchScene(activity, 10)
        }
        return true
    }
}
