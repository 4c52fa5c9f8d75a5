package app.ad.image;

import app.sdk.common.network.model.AdImage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/** One age that the cover image is to be changed to. */
public class AgeInfo extends AdImage {
    @Expose
    @SerializedName("Age")
    private Long age;

    public void setAge(Long age) {
        this.age = age;
    }

    @Override
    public void addSignedParams(HashMap<String, String> params, String prefix) {
        addParam(params, prefix + "Age", this.age);
    }
}
