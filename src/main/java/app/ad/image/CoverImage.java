/*
 * Carries an ad cover image's image value, URL, response image type and age entries, which Gson
 * maps to and from the JSON names Image, Url, RspImgType and AgeInfos through its annotations.
 * addSignedParams copies these into a caller's string map under prefixed keys, overriding the
 * AdImage hook.
 */
package app.ad.image;

import app.sdk.common.network.model.AdImage;
import app.util.text.TextHelpers;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.HashMap;

public class CoverImage extends AdImage {
    @Expose
    @SerializedName("Image")
    private String image;
    @Expose
    @SerializedName("Url")
    private String url;
    @Expose
    @SerializedName("RspImgType")
    private String rspImgType;
    @Expose
    @SerializedName("AgeInfos")
    private AgeInfo[] ageInfos;

    public void setRspImgType(String str) {
        this.rspImgType = str;
    }

    // Each key is decoded and appended to the given prefix before the value is added.
    @Override
    public void addSignedParams(HashMap<String, String> params, String prefix) {
        StringBuilder prefixBuilder3 = TextHelpers.newBuilderString(prefix);
        // Age entries go first, passed as the whole array to addAgeInfos, which writes them under
        // this prefixed key.
        addAgeInfos(params, TextHelpers.appendDecodedReturn(new byte[]{}, 62, prefixBuilder3), this.ageInfos);
        // Every key starts from a fresh builder seeded with prefix, so one entry's suffix never
        // carries into the next key.
        addParam(params, TextHelpers.appendDecoded(new byte[]{}, 172, new StringBuilder().append(prefix)), this.image);
        addParam(params, TextHelpers.appendDecodedReturn(new byte[]{}, 6, new StringBuilder().append(prefix)), this.url);
        addParam(params, TextHelpers.appendDecodedReturn(new byte[]{}, 186, new StringBuilder().append(prefix)), this.rspImgType);
    }

    public void setAgeInfos(AgeInfo[] ageInfoArr) {
        this.ageInfos = ageInfoArr;
    }

    public void setImage(String str) {
        this.image = str;
    }
}
