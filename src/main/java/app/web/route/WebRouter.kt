/*
 * Passes a Request to a routed page through the shared StaticsCache2. Each entry point writes the
 * request under a decoded key before it navigates, so the cache is always filled first. open
 * starts a page, while navigateForResult returns the routed RouteService.
 */
package app.web.route

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.dn.vi.app.base.app.kt.ARouterContext
import app.base.core.data.cache.StaticsCache2
import app.base.core.data.service.RouteService
import app.navigation.Router
import app.strings.StringDecoder
import app.util.text.TextDecoder

object WebRouter {

fun open(context: Context?, request: Request) {
    // The shared cache is created on first use
    if (StaticsCache2.instance == null) {
        StaticsCache2.instance = StaticsCache2(null)
    }
    val cache = StaticsCache2.instance
    cache!![StringDecoder.decode(byteArrayOf(), 236)] = request
    // With no context, navigation falls back to the global router and a different decoded path.
    if (context != null) {
        val routerContext = ARouterContext(context)
        val postcard: Postcard = routerContext.router.build(TextDecoder.decode(byteArrayOf(), 207))
        postcard.navigation(routerContext.baseContext)
    } else {
        Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 116)).navigation()
    }
}

// The feed pager resolves its page's service under this name.
fun resolve(request: Request): RouteService = navigateForResult(request)

fun navigateForResult(request: Request): RouteService {
    // The shared cache is created on first use
    if (StaticsCache2.instance == null) {
        StaticsCache2.instance = StaticsCache2(null)
    }
    val cache = StaticsCache2.instance
    cache!![StringDecoder.decode(byteArrayOf(), 102)] = request
    // The cast throws if the route resolves to anything that is not a RouteService.
    return Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 96))
        .navigation() as RouteService
}

/**
 * Only path is required.
 */
data class Request(
    var path: String,
    var group: String = "",
    var tag: String = "",
    var title: String = "",
    var enabled: Boolean = false
)
}
