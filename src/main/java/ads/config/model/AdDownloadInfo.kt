package ads.config.model

import app.codec.base64.Base64Decoder
import codec.text.StringDecoder.decodeString
import oOoOo0O0.oo0O0o.o0oOOo.o00o00o.o0OoO00o

class AdDownloadInfo {
    @o0OoO00o("taskid")
    var taskId = ""

    @o0OoO00o("url")
    var url = ""

    @o0OoO00o("model")
    var model = Base64Decoder.decodeWithKey(byteArrayOf(), 16)

    @o0OoO00o("dpId")
    var dpId = ""

    companion object {
        // Decoded once at class load; the results are not kept.
        init {
            decodeString(byteArrayOf(-4), 204)
            decodeString(byteArrayOf(103), 86)
            Base64Decoder.decodeWithKey(byteArrayOf(), 20)
        }
    }
}
