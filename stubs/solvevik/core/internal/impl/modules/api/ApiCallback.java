// Stand-in for the ByteDance content (DP) SDK, which no registry serves: hears how a content request ended.
package solvevik.core.internal.impl.modules.api;

public interface ApiCallback {
    void onApiSuccess(Object result);

    void onApiFailure(int code, String message, Object result);
}
