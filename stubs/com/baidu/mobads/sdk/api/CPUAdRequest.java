// Stand-in for the Baidu content (CPU) SDK, which no registry serves: the request that the app builds
// for NativeCPUManager, holding the values it is given.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class CPUAdRequest {

    private final Builder builder;

    private CPUAdRequest(Builder builder) {
        this.builder = builder;
    }

    public String getCustomUserId() {
        return builder.customUserId;
    }

    public String getKeyWords() {
        return builder.keyWords;
    }

    public int getListScene() {
        return builder.listScene;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId = "";
        private int listScene;
        private String keyWords = "";
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private final Map<String, String> extras = new HashMap<>();

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            customUserId = userId;
            return this;
        }

        public Builder setListScene(int scene) {
            listScene = scene;
            return this;
        }

        public Builder setKeyWords(String words) {
            keyWords = words;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            lpFontSize = size;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
