/*
 * Retrofit service that downloads from a full URL given at each call, streaming the body instead
 * of buffering it.
 */
package scenes.network.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import support.async.core.storage.ImageFileStorage

interface FileDownloadService {
    @Streaming
    @GET
    fun downloadFile(@Url url: String): ImageFileStorage<ResponseBody>
}
