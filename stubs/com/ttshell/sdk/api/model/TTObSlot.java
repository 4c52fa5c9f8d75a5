// Stand-in for the ByteDance "ttshell" ad SDK (not served by any registry): the ad request that
// the app's loaders build, with the setters they call.
package com.ttshell.sdk.api.model;

public class TTObSlot {
    public String codeId;
    public boolean supportDeepLink;
    public int imageWidth;
    public int imageHeight;
    public float expressWidth;
    public float expressHeight;
    public int obCount = 1;

    public static class Builder {
        private final TTObSlot slot = new TTObSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            slot.supportDeepLink = support;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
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
