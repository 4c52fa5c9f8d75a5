package app.network.model.http

import app.ad.image.GenderSwapTypeToken
import app.network.model.ApiResponse
import com.google.gson.reflect.TypeToken

/** The type of the age change request's answer, for [client]'s gson. */
class ApiTypeToken(val client: HttpClient) : TypeToken<ApiResponse<GenderSwapTypeToken>>()
