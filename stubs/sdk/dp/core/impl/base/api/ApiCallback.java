// Stand-in for the ByteDance content (DP) SDK, which no registry serves: hears how a content request ended.
package sdk.dp.core.impl.base.api;

public interface ApiCallback {
    void onSuccess(Object data);

    void onFailure(int code, String message, Object data);
}
