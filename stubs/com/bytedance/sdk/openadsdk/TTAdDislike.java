// Stand-in for the ByteDance ad SDK (not served by any registry): a native ad's dislike dialog.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    void showDislikeDialog();

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String reason, boolean enforce);

        void onCancel();
    }
}
