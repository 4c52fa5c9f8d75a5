package app.config.online

import retrofit2.http.GET

// The settings service: the session's settings, from the config address.
interface ConfigApi {
    @GET("session")
    suspend fun initiateSession(): OnlineConfig
}
