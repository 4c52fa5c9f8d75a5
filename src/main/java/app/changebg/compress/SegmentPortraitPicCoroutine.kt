/*
 * Sends a portrait segmentation request for an image path through the shared connection's data
 * source. It parses the JSON reply into a typed response and writes the result URL into the edit
 * view model's output path. A reply that fails to parse is rethrown as an SDK exception whose
 * message carries the raw reply.
 */
package app.changebg.compress

import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import app.network.model.ConnectionManager
import app.modules.feature.network.client.ResponseTypeToken
import app.modules.feature.network.client.model.SegmentRequest
import app.modules.feature.network.client.model.SegmentResult
import app.modules.feature.network.response.ApiResponse
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import textcodec.decoder.StringDecoder

// Requests portrait segmentation for the given image and hands the result to the view model.
suspend fun segmentPortraitPic(editViewModel: ChangeBgEditViewModel, inputPath: String) {
    val connectionManager = ConnectionManager.getInstance()
    // The data source is asserted non-null below, so initialization has to come first or that
    // assertion throws.
    connectionManager.ensureInitialized()
    val segmentRequest = SegmentRequest()
    segmentRequest.setImagePath(inputPath)
    val ds = connectionManager.dataSource!!
    val resp: ApiResponse<SegmentResult>
    // Holds the raw reply text so the error message built in the catch block can include it.
    var result = ""
    try {
        val type = ResponseTypeToken(ds).type
        val request = StringBuilder().run {
            append(StringDecoder.decodeString(byteArrayOf(), 184))
        }.toString()

        result = ds.postRequest(segmentRequest, request)
        resp = ds.gson.fromJson<ApiResponse<SegmentResult>>(
            result,
            type
        )
    } catch (e: JsonSyntaxException) {
        val builder = StringBuilder()
        TextHelpers.appendDecoded(byteArrayOf(), 222, builder, result)
        throw TencentCloudSDKException(
            builder.append(Base64Decoder.decodeWithKey(byteArrayOf(), 156)).append(e.message).toString()
        )
    }

    // resp is always assigned here, because the try either assigns it or throws.
    val segmentResult: SegmentResult = resp.data
    editViewModel.outputPath.update(segmentResult.resultUrl())
}
