// Stand-in for the ByteDance content SDK (not served by any registry): the start-up settings that
// the app builds for DPSdk.init; the stand-in has no debug log or app log to switch, so only the
// listener is kept.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public final InitListener initListener;

    /** Told whether the SDK started. */
    public interface InitListener {
        void onInitComplete(boolean success);
    }

    private DPSdkConfig(Builder builder) {
        initListener = builder.initListener;
    }

    public static class Builder {
        private InitListener initListener;

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
