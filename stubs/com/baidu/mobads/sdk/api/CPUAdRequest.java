// Stand-in for the Baidu content (CPU) SDK, which no registry serves: the request that the app builds
// for NativeCPUManager. No content server is rebuilt to read its values, so the builder keeps none.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {

    private CPUAdRequest() {
    }

    public static class Builder {

        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public Builder setListScene(int scene) {
            return this;
        }

        public Builder setKeyWords(String words) {
            return this;
        }

        public Builder addExtra(String key, String value) {
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
