// Stand-in for the ByteDance content (DP) SDK's own HTTP stack, which no registry serves; the
// transport hands each call to OkHttp (served).
package app.sdk.core.net.http.request;

import java.util.LinkedHashMap;
import java.util.Map;

import app.sdk.core.net.http.callback.RequestCallback;
import app.sdk.core.net.http.holder.ClientHolder;

/** Url, headers and params of a request; a subclass sends it. */
public abstract class BaseRequest<T extends BaseRequest<T>> {
    public String url;
    public Map<String, String> headers;
    public Map<String, String> params;

    @SuppressWarnings("unchecked")
    public T addHeader(String name, String value) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(name, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addParam(String name, String value) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(name, value);
        return (T) this;
    }

    public abstract void enqueue(RequestCallback callback);

    public void execute(RequestCallback callback) {
        enqueue(callback);
    }

    /** Reports a failure to the callback on the main thread; nothing without a callback. */
    public void callFailed(final RequestCallback callback, final int code, final String message, final Throwable error) {
        if (callback == null) {
            return;
        }
        ClientHolder.get().handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(BaseRequest.this, code, message, error);
            }
        });
    }
}
