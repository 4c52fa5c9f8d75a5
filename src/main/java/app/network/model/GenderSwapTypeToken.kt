package app.network.model

import app.ad.image.GenderSwapResponse
import app.network.model.client.HttpClient
import com.google.gson.reflect.TypeToken

/** The type of the gender swap request's answer, for [client]'s gson. */
class GenderSwapTypeToken(val client: HttpClient) : TypeToken<ApiResponse<GenderSwapResponse>>()
