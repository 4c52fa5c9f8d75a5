package app.network.model

import app.ad.image.CartoonResult
import app.network.model.client.HttpClient
import com.google.gson.reflect.TypeToken

/** The type of the cartoon request's answer, for [client]'s gson. */
class CartoonTypeToken(val client: HttpClient) : TypeToken<ApiResponse<CartoonResult>>()
