/*
 * Adds a suspend gender-swap call to FenriZaResultViewModel. A GenderSwapRequest carrying the
 * gender and a single ImageParam with the model id is posted through ConnectionManager.INSTANCE's
 * service. The reply is parsed into ApiResponse<GenderSwapResponse>, and resultUrl goes to
 * picLiveData. ensureInitialized must run before service is read.
 */
package app.photo.vm

import app.network.model.ConnectionManager
import app.ad.image.ImageParam
import app.ad.image.GenderSwapRequest
import app.ad.image.GenderSwapResponse
import app.network.model.ApiResponse
import app.network.model.GenderSwapTypeToken
import app.codec.base64.Base64Decoder
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import swipeBackLayout.ByteDecoder.StringDecoder
import app.util.text.TextHelpers

/**
 * 请求性别转换图片，并将结果地址发布到 picLiveData
 */
internal suspend fun FenriZaResultViewModel.reqSwapGender(modelId: Long, gender: String) {
    ConnectionManager.INSTANCE.apply {
        // 确保 SDK 已初始化
        ensureInitialized()
        val imageParam = ImageParam()
        imageParam.modelId = modelId
        val genderSwapRequest = GenderSwapRequest()
        genderSwapRequest.gender = gender
        genderSwapRequest.key = StringDecoder.decodeString(byteArrayOf(), 21)
        genderSwapRequest.params = arrayOf(imageParam)
        // The !! throws NullPointerException if initialization left service null.
        val service = service!!

        // 解析 JSON 响应并通过 LiveData 回调
        var rawJson = ""
        val response: ApiResponse<GenderSwapResponse> = try {
            val typeToken = GenderSwapTypeToken(service)
            val type = typeToken.getType()
            rawJson = service.post(genderSwapRequest, Base64Decoder.decodeWithKey(byteArrayOf(), 26))
            service.gson.fromJson(rawJson, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            TextHelpers.appendDecoded(byteArrayOf(), 32, builder, rawJson)
            val msg = builder
                .append(StringDecoder.decodeString(byteArrayOf(), 234))
                .append(e.message)
                .toString()
            throw TencentCloudSDKException(msg)
        }
        picLiveData.postValue(response.data.resultUrl)
    }
}
