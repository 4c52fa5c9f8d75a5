package app.popup.scene.flow

import androidx.fragment.app.Fragment
import app.content.model.ResultCallback
import app.launcher.route.ActivityLauncher
import app.route.fragment.FlowPathSpec
import app.route.fragment.RouteHandler
import app.scene.record.SceneRecord
import app.scene.registry.SceneRegistry
import oOoOo0O0.o0oOOo.o00o00o.oOoOo0O0.oooo00oO.Task

/**
 * Builds the page of a pop-up scene: the scene registered under the request's id gives its fragment,
 * which closes its page once it has its answer. Null when no scene is registered under the id.
 */
class SceneFragmentFactory(val spec: FlowPathSpec) : RouteHandler {

    override fun createFragment(request: SceneRecord.ActivityHolder, task: Task): Fragment? {
        val scene = request.getId().toIntOrNull()?.let { SceneRegistry.getRegistry().getScene(it) } ?: return null
        return scene.createFragment(ResultCallback { fragment, _ -> fragment.activity?.finish() })
    }

    override fun bind(launcher: ActivityLauncher) {
        launcher.clearTop = true
    }
}
