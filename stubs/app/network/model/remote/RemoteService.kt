// Stand-in for a second cloud API SDK client (Tencent Cloud's; the served tencentcloud-sdk-java-common client needs an API version and a region that no first-commit line gives), as
// app.network.model.client.HttpClient: posts a request to its endpoint and hands back the answer's text.
package app.network.model.remote

import app.network.model.client.HttpClient
import app.network.model.config.ConnectionConfig

class RemoteService(config: ConnectionConfig, endpoint: String) : HttpClient(config, endpoint) {
    fun postRequest(body: Any, action: String): String = post(body, action)
}
