/*
 * Adds a suspend extension to FenriZaResultViewModel that posts an image to
 * ConnectionManager.INSTANCE's service, parses the JSON reply into ApiResponse<CartoonResult> and
 * publishes data.url to picLiveData. ensureInitialized runs before service is read, and a parse
 * failure is rethrown as TencentCloudSDKException.
 */
package app.photo.vm

import app.network.model.ConnectionManager
import app.ad.image.ImageRequest
import app.codec.base64.Base64Decoder
import app.network.model.CartoonTypeToken
import app.network.model.ApiResponse
import app.ad.image.CartoonResult
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import swipeBackLayout.ByteDecoder.StringDecoder
import app.util.text.TextHelpers

/**
 * 请求卡通图片，并将结果地址发布到 picLiveData
 */
internal suspend fun FenriZaResultViewModel.reqCartoonPic(imageData: String) {
    ConnectionManager.INSTANCE.apply {
        // 确保 SDK 已初始化
        ensureInitialized()
        val imageRequest = ImageRequest()
        imageRequest.image = imageData
        imageRequest.config = Base64Decoder.decodeWithKey(byteArrayOf(), 95)
        // The !! throws NullPointerException if service is still null after initialization, so
        // nothing is posted.
        val service = service!!

        // 解析 JSON 响应并通过 LiveData 回调
        var rawJson = ""
        val response: ApiResponse<CartoonResult> = try {
            val typeToken = CartoonTypeToken(service)
            val type = typeToken.getType()
            rawJson = service.post(imageRequest, StringDecoder.decodeString(byteArrayOf(), 53))
            service.gson.fromJson(rawJson, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            TextHelpers.appendDecoded(byteArrayOf(), 155, builder, rawJson)
            val msg = builder
                .append(StringDecoder.decodeString(byteArrayOf(), 192))
                .append(e.message)
                .toString()
            throw TencentCloudSDKException(msg)
        }
        picLiveData.postValue(response.data.url)
    }
}
