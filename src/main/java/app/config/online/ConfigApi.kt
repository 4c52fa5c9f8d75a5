package app.config.online

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

// The settings service: the session's settings, from the config address.
interface ConfigApi {
    @GET("session")
    suspend fun initiateSession(): OnlineConfig

    // The app's activation record, asked for with the signed parameters.
    @GET("active")
    fun fetchActiveAt(@QueryMap params: Map<String, String>): Observable<ApiResponse<ActionRecord>>
}
