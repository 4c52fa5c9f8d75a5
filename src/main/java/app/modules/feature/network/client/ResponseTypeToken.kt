package app.modules.feature.network.client

import app.modules.feature.network.client.model.SegmentResult
import app.network.model.ApiResponse
import app.network.model.remote.RemoteService
import com.google.gson.reflect.TypeToken

/** The type of the portrait segmentation's answer, for [client]'s gson. */
class ResponseTypeToken(val client: RemoteService) : TypeToken<ApiResponse<SegmentResult>>()
