// Stand-in for the ByteDance content (DP) SDK's own HTTP stack, which no registry serves; the
// transport hands each call to OkHttp (served).
package app.sdk.core.net.http.callback;

import app.sdk.core.net.http.request.BaseRequest;
import app.sdk.core.net.http.request.Result2;

/** Hears how a request ended, on the main thread. */
public abstract class RequestCallback {
    /** elapsedRealtime when the request was sent. */
    public long startTime;

    public abstract void onSuccess(BaseRequest request, Result2 result);

    public abstract void onFailure(BaseRequest request, int code, String message, Throwable error);
}
