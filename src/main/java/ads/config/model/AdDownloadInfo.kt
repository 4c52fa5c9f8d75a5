/*
 * Gson-mapped download task record holding a task id, url, model and dpId. model starts from a
 * decoded default while the others start empty; Gson keeps whichever default applies when a key is
 * missing.
 */
package ads.config.model

import app.codec.base64.Base64Decoder
import codec.text.StringDecoder.decodeString
import com.google.gson.annotations.SerializedName

class AdDownloadInfo {
    @SerializedName("taskid")
    var taskId = ""

    @SerializedName("url")
    var url = ""

    @SerializedName("model")
    var model = Base64Decoder.decodeWithKey(byteArrayOf(), 16)

    @SerializedName("dpId")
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
