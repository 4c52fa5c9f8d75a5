package app.route.fragment

import app.ads.plaque.FlowFragmentFactory
import app.ads.plaque.PlaqueFragmentFactory
import app.ads.present.WeakHandler
import app.codec.base64.Base64Decoder
import app.fragment.detail.DetailFragmentFactory
import app.popup.scene.flow.SceneFragmentFactory
import app.proxy.ui.random.FragmentFactory
import ad.unlock.fragment.ProxyFragmentFactory
import ad.unlock.fragment.UnlockPageProvider
import app.scene.record.SceneRecord
import com.tz.gg.appproxy.config.bean.FlowPath
import swipeBackLayout.ByteDecoder

object PageRouter {
    data class FragmentRouteRequest(
        val request: SceneRecord.ActivityHolder,
        val pathName: String,
        val url: String = "",
        val enabled: Boolean = false,
    ) {

        fun toFlowPath(): FlowPath {
            return FlowPath(
                pathName,
                request.getRouteKey(),
                request.getItems() ?: emptyList(),
                url
            )
        }
    }

    typealias FlowPathSpec = FragmentRouteRequest

    // Picks the fragment factory that handles the request's route key; null if none matches.
    @JvmStatic
    fun createHandler(routeRequest: FragmentRouteRequest): RouteHandler? {
        val context = routeRequest.request
        val key = context.getRouteKey()

        if (key == WeakHandler.flowKey) {
             return ProxyFragmentFactory(routeRequest)
        } else {
            if (key == ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 111)) {
                return SceneFragmentFactory(routeRequest)
            } else if (key == Base64Decoder.decodeWithKey(byteArrayOf(), 242)) {
                return SceneFragmentFactory(routeRequest)
            } else if (key == ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 168)) {
                return DetailFragmentFactory(routeRequest)
            } else if (key == Base64Decoder.decodeWithKey(byteArrayOf(), 210)) {
                return app.proxy.ui.flow.FlowFragmentFactory(routeRequest)
            } else if (key == ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 174)
                || key == Base64Decoder.decodeWithKey(byteArrayOf(), 43)
                || key == ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 250)
                || key == ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 91)
            ) {
                return FlowFragmentFactory(routeRequest)
            } else if (key == WeakHandler.pathKey) {
                return FragmentFactory(routeRequest)
            } else if (key == ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 10)) {
                return UnlockPageProvider(routeRequest)
            } else if (key == Base64Decoder.decodeWithKey(byteArrayOf(), 153)) {
                context.setExtra(Base64Decoder.decodeWithKey(byteArrayOf(), 255))
                return UnlockPageProvider(routeRequest)
            } else if (key == ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 210)) {
                return SceneFragmentFactory(routeRequest)
            } else if (key == ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 231)) {
                return SceneFragmentFactory(routeRequest)
            } else if (key == ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 29)) {
                return SceneFragmentFactory(routeRequest)
            } else if (key == ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 105)) {
                return SceneFragmentFactory(routeRequest)
            } else if (key == Base64Decoder.decodeWithKey(byteArrayOf(), 168)) {
                return SceneFragmentFactory(routeRequest)
            } else if (key == ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 249)) {
                return PlaqueFragmentFactory(routeRequest)
            } else if (key == ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 79)) {
                return SceneFragmentFactory(routeRequest)
            } else if (key == ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 95)) {
                return SceneFragmentFactory(routeRequest)
            } else if (key == Base64Decoder.decodeWithKey(byteArrayOf(), 237)) {
                return SceneFragmentFactory(routeRequest)
            } else {
                return null
            }
        }
    }
}
