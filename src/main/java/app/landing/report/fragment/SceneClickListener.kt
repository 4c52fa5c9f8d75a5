/*
 * Opens the scene with the given id when the view is clicked; a null id makes the click do
 * nothing, and scene 19 also records an event first.
 */
package app.landing.report.fragment

import android.view.View
import app.storage4.PrefsStore
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneClickListener(private val fragment: ReportHeaderFragment,private val sceneId:Int?) : View.OnClickListener {

    override fun onClick(v: View) {
        // The event is recorded before the launch, so it is tracked for each click on scene 19.
        if (sceneId != null && sceneId == 19) {
            PrefsStore.trackEvent()
        }
        if (sceneId != null) {
            ScenesManager.getInstance().launch(fragment.requireContext(), sceneId)
        }
    }
}
