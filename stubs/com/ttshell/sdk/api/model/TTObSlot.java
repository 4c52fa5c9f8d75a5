// Stand-in for the ByteDance "ttshell" ad SDK (not served by any registry): the ad request that
// the app's loaders build, with the setters they call; a load reads how many ads it asks for.
package com.ttshell.sdk.api.model;

public class TTObSlot {
    public int obCount = 1;

    public static class Builder {
        private final TTObSlot slot = new TTObSlot();

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setObCount(int count) {
            slot.obCount = count;
            return this;
        }

        public TTObSlot build() {
            return slot;
        }
    }
}
