package app.route.fragment

import androidx.fragment.app.Fragment
import app.launcher.route.ActivityLauncher
import oOoOo0O0.o0oOOo.o00o00o.oOoOo0O0.oooo00oO.Task
import app.scene.record.SceneRecord

interface RouteHandler {
    fun bind(pageLauncher: ActivityLauncher)
    fun createFragment(request: SceneRecord.ActivityHolder, task: Task): Fragment?
}
