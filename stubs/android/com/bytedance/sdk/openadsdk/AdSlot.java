// Stand-in for the Pangle ad SDK (a vendor ad service, not served by Maven Central): one ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public String codeId;
    public String userId;
    public String mediaExtra;
    public int width;
    public int height;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String extra) {
            slot.mediaExtra = extra;
            return this;
        }

        /**
         * Writes the same fields as setImageAcceptedSize, cutting the floats to int, where the SDK
         * keeps express and image sizes apart.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.width = (int) width;
            slot.height = (int) height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
