// Stand-in for the ByteDance content SDK (not served by any registry): the start-up settings that
// the app builds for DPSdk.init.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    public final boolean debug;
    public final boolean needInitAppLog;
    public final InitListener initListener;

    /** Told whether the SDK started. */
    public interface InitListener {
        void onInitComplete(boolean success);
    }

    private DPSdkConfig(Builder builder) {
        debug = builder.debug;
        needInitAppLog = builder.needInitAppLog;
        initListener = builder.initListener;
    }

    public static class Builder {
        private boolean debug;
        private boolean needInitAppLog;
        private InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            this.needInitAppLog = needInitAppLog;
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
