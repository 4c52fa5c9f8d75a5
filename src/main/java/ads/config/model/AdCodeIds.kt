/*
 * Gson maps each JSON key named in @SerializedName onto a private string field; every field starts
 * empty, and that default stays when the key is absent.
 */
package ads.config.model

import com.google.gson.annotations.SerializedName

class AdCodeIds {
    @SerializedName("sdkAppid")
    private var sdkAppid = ""

    @SerializedName("bannerCodeId")
    private var bannerCodeId = ""

    @SerializedName("interstitialCodeId")
    private var interstitialCodeId = ""

    @SerializedName("excitingAdCodeId")
    private var excitingAdCodeId = ""

    @SerializedName("minAdCodeId")
    private var minAdCodeId = ""

    @SerializedName("preAdCodeId")
    private var preAdCodeId = ""
}
