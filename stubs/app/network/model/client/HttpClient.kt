// Stand-in for the cloud API SDK's client (Tencent Cloud's; the served tencentcloud-sdk-java-common client needs an API version and a region that no first-commit line gives): it posts a request
// as JSON to its endpoint, naming the action, and hands back the answer's text.
package app.network.model.client

import app.network.model.config.ConnectionConfig
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

open class HttpClient(config: ConnectionConfig, val endpoint: String) {
    val gson = Gson()

    fun request(body: Any, action: String): String = post(body, action)

    fun post(body: Any, action: String): String {
        val request = Request.Builder()
            .url("https://$endpoint/")
            .header("X-TC-Action", action)
            .post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
            .build()
        return OkHttpClient().newCall(request).execute().use { it.body?.string().orEmpty() }
    }

    object CountdownDialogBinding
}
