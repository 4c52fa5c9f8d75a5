/*
 * Declares one Retrofit call for hot search words; its absolute URL overrides the client's base
 * URL.
 */
package app.network.hotspot

import app.reactive.core.AsyncStream
import retrofit2.http.GET

interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun getHotspots(): AsyncStream<ApiResponse<HotspotResult>>
}
