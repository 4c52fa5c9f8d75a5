/*
 * Requests an age-changed version of a picture and publishes the resulting image string. On a
 * background dispatcher it builds a request with the input image and one age entry. It sends the
 * request through the connection manager's HTTP service and parses the JSON reply into a typed
 * response. It then posts the payload's result picture through picLiveData. If the reply cannot be
 * parsed, the failure becomes the SDK exception, and its message includes the raw body.
 */
package app.photo.vm

import app.ad.image.AgeInfo
import app.ad.image.CoverImage
import app.ad.image.GenderSwapTypeToken
import app.base.BaseViewModel
import app.codec.base64.Base64Decoder
import app.lifecycle.SingleLiveEvent
import app.network.model.ConnectionManager
import app.network.model.http.ApiTypeToken
import app.network.model.http.HttpClient
import app.network.model.response.ApiResponse
import app.util.text.TextHelpers
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import pageUrl.dispatchers.AppDispatchers

class AgePicViewModel : BaseViewModel() {

    val picLiveData = SingleLiveEvent<String>()

    /**
     * @param age  请求中的年龄
     * @param image 请求中的图像
     */
    fun changeAgePic(age: Long, image: String) {
        launch(AppDispatchers.dispatcher) {
            val instance = ConnectionManager.getInstance()
            // This must run before service is read below, because that read asserts non-null and
            // throws if the service is missing.
            instance.ensureInitialized()
            val reqInfo = CoverImage()
            val ageInfo = AgeInfo()
            ageInfo.setAge(age)
            reqInfo.setImage(image)
            reqInfo.setRspImgType(Base64Decoder.decodeWithKey(byteArrayOf(), 174))
            // The array has one element, so each request carries exactly one age.
            reqInfo.setAgeInfos(arrayOf(ageInfo))

            val service: HttpClient = instance.service!!
            // Declared outside the try so the catch block can put the received text into the
            // exception message.
            var body = ""
            // 响应无法解析时转为SDK异常，附带原始响应内容
            val response: ApiResponse<GenderSwapTypeToken> = try {
                val type = ApiTypeToken(service).type
                body = service.request(reqInfo, Base64Decoder.decodeWithKey(byteArrayOf(), 127))
                service.gson.fromJson<ApiResponse<GenderSwapTypeToken>>(body, type)
            } catch (e: JsonSyntaxException) {
                val builder = StringBuilder()
                TextHelpers.appendDecoded(byteArrayOf(), 168, builder, body)
                val message = builder.append(Base64Decoder.decodeWithKey(byteArrayOf(), 138)).append(e.message).toString()
                throw TencentCloudSDKException(message)
            }
            val result: GenderSwapTypeToken = response.payload
            picLiveData.postEvent(result.getResultPic())
        }
    }
}
