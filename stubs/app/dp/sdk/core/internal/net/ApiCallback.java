// Stand-in for the ByteDance content (DP) SDK, which no registry serves: hears how a content request ended.
package app.dp.sdk.core.internal.net;

public interface ApiCallback {
    void onSuccess(Object data);

    void onError(int code, String message, Object data);
}
