/*
 * Gson model whose image list is read from the "imgArr" JSON field and may be null.
 */
package app.camera.http.api

import com.google.gson.annotations.SerializedName

data class ImageListResponse(
    @SerializedName("imgArr")
    val imageList: List<ModelItem>?
)
