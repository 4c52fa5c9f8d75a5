/*
 * Fetches image and wallpaper configuration through the shared NetworkModule Retrofit client. Each
 * call sends a token built from MediaRepository request parameters and returns only the response's
 * data field.
 */
package com.app.core.lib_camera.http.repository

import app.camera.http.api.ConfigApi
import app.camera.http.api.ImageListResponse
import app.camera.http.api.NetworkModule
import app.camera.http.api.WallList
import com.media.lib.core.request.MediaRepository

class ImageNetDataRepository {
    /**
     * Created on first use, which also triggers NetworkModule setup if it has not already run.
     */
    private val apiService: Lazy<ConfigApi> = lazy {
        NetworkModule.instance.value.retrofit.value.create(ConfigApi::class.java)
    }

    suspend fun getImageDataFromNet(): ImageListResponse? {
        val token = MediaRepository.buildToken(MediaRepository.requestParams())
        return apiService.value.fetchImgConfig(token).data
    }

    suspend fun getWallpaperDataFromNet(): WallList? {
        val token = MediaRepository.buildToken(MediaRepository.requestParams())
        return apiService.value.fetchWallConfig(token).data
    }

}
