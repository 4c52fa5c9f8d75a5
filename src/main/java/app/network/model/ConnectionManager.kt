package app.network.model

import app.codec.base64.Base64Decoder
import app.network.model.client.HttpClient
import app.network.model.config.ConnectionConfig
import app.network.model.remote.RemoteService
import swipeBackLayout.ByteDecoder.StringDecoder

class ConnectionManager {
    lateinit var config: ConnectionConfig
    @JvmField
    var remoteService: RemoteService? = null

    // The remote service under the name that the request code reads and sets it by.
    var dataSource: RemoteService?
        get() = remoteService
        set(value) {
            remoteService = value
        }
    @JvmField
    var service: HttpClient? = null

    fun ensureInitialized() {
        if (this.service == null) {
            this.config = ConnectionConfig(
                StringDecoder.decodeString(byteArrayOf(), 211),
                Base64Decoder.decodeWithKey(byteArrayOf(), 47)
            )

            HttpClient.CountdownDialogBinding

            this.service = HttpClient(config, StringDecoder.decodeString(byteArrayOf(), 64))
        }
    }

    companion object {
        fun getInstance(): ConnectionManager = instanceLazy.value

        // The shared manager, set up on first use, in the form that NetworkModule calls.
        fun ensureInitialized(): ConnectionManager = getInstance().also { it.ensureInitialized() }

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConnectionManager() }

        init {
            StringDecoder.decodeString(byteArrayOf(), 250)
            Base64Decoder.decodeWithKey(byteArrayOf(), 130)
        }
    }
}
