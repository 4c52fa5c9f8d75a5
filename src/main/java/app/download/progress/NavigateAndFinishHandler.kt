/*
 * Ignores the level it receives, navigates to a decoded route, and then finishes the launch
 * activity.
 */
package app.download.progress

import app.router.core.api.launcher.PRouter
import launch.entry.page.LaunchActivity
import lib.codec.TextDecoder

class NavigateAndFinishHandler(val activity: LaunchActivity) : (Int) -> Unit {
    override fun invoke(level: Int) {
        PRouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 45)).navigation()
        activity.finish()
    }
}
