package app.camera.http.api

import app.net.cache.feed.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The server's image and wallpaper lists, asked for with the request token. */
interface ConfigApi {
    @GET("fetchImgConfig")
    suspend fun fetchImgConfig(@Query("token") token: String): ApiResponse<ImageListResponse>

    @GET("fetchWallConfig")
    suspend fun fetchWallConfig(@Query("token") token: String): ApiResponse<WallList>
}
