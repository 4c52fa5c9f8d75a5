/*
 * newRoute gives a Route whose route(path) starts an ARouter postcard for that path, which the
 * caller then completes.
 */
package app.routing.core.api.launcher

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Builds routes to the app's pages.
 */
object Router {
    @JvmStatic
    fun newRoute(): Route = Route()

    class Route {
        fun route(path: String): Postcard = ARouter.getInstance().build(path)
    }
}
