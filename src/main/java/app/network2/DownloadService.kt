/*
 * Retrofit service that sends a GET to a full URL given at call time and returns the raw response
 * body.
 */
package app.network2

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadService {

    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>

}
