/*
 * Retrofit GET to get/cleandb that sends values as a query parameter and returns Empty.
 */
package app.network.api

import app.network.api.model.Empty
import retrofit2.http.GET
import retrofit2.http.Query

interface CleanDbApi {
    @GET("get/cleandb")
    suspend fun cleanDb(
        @Query("values") values: String
    ): Empty
}
