// Stand-in for the ByteDance content (DP) SDK, which no registry serves: hears how a content request ended.
package dp.sdk.core.internal.module.api;

public interface ApiCallback {
    void onApiSuccess(Object result);

    void onApiFailure(int code, String message, Object result);
}
