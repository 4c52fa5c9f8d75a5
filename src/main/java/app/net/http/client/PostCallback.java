/*
 * Receives the outcome of an asynchronous POST call and turns it into either a failure report
 * through PostRequest.callFailed or a success delivered on the request's handler. onFailure
 * handles transport errors, while onResponse checks cancellation, then the HTTP status, then reads
 * the body as a string, wraps it in a Result2 and posts a PostRunnable so onSuccess runs on the
 * handler's thread. Any exception thrown while processing a response is reported as a failure with
 * code -1. The finally block tries to close the body and ignores any error from that.
 */
package app.net.http.client;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.common.util.net.HttpUtils;
import app.sdk.core.net.http.callback.RequestCallback;
import app.sdk.core.net.http.request.Result2;
import app.sdk.core.net.http.transport.Call2;
import app.sdk.core.net.http.transport.Callback2;
import app.sdk.core.net.http.transport.RealCall;
import app.sdk.core.net.http.transport.Response2;
import app.util.text.TextHelpers;

public class PostCallback implements Callback2 {

    public final PostRequest postRequest;
    public final RequestCallback callback;

    public PostCallback(PostRequest postRequest, RequestCallback callback) {
        this.postRequest = postRequest;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call2 call, IOException e) {
        // The message joins a fixed prefix and a colon with the exception's text; -1 stands in for
        // the status code because a transport error has no HTTP status.
        String message = TextHelpers.concatTwo("unknown", ":").append(e.toString()).toString();
        postRequest.callFailed(callback, -1, message, e);
    }

    @Override
    public void onResponse(Call2 call, Response2 response) throws IOException {
        try {
            Object result = null;
            // 请求已被取消
            if ((((RealCall) call).state.canceled)) {
                // Cancellation is checked before the status, so a canceled call is reported as
                // "cancel" even when the server did answer.
                postRequest.callFailed(callback, -1, "cancel", new IOException("Canceled!"));
                return;
            }
            if (!response.isSuccessful()) {
                // The server's status code and reason phrase are passed through with a null
                // exception, so callers can tell HTTP errors from thrown ones.
                postRequest.callFailed(callback, response.code, response.message, null);
                return;
            }
            // With no callback nothing is read, and the body is only closed in the finally block.
            if (callback != null) {
                // 结果类型固定为String
                Class<?> resultType = String.class;
                if (resultType == JSONObject.class) {
                    if (response.body != null) {
                        try {
                            String resultStr = HttpUtils.readString(response.body);
                            result = new JSONObject(resultStr);
                        } catch (Throwable ignored) {
                        }
                    }
                } else if (resultType == JSONArray.class) {
                    if (response.body != null) {
                        try {
                            String resultStr = HttpUtils.readString(response.body);
                            result = new JSONArray(resultStr);
                        } catch (Throwable ignored) {
                        }
                    }
                } else {
                    // Reads the whole body into memory as one string.
                    result = HttpUtils.readString(response.body);
                }

                Result2 result2 = new Result2<>(postRequest, result);
                if (response.headers != null) {
                    HashMap<String, String> headersMap = new HashMap<>();
                    for (int i = 0, size = response.headers.size(); i < size; i++) {
                        headersMap.put(response.headers.name(i), response.headers.value(i));
                    }
                }

                // Posting instead of calling directly makes onSuccess run on the handler's thread.
                postRequest.handler.post(new PostRunnable(this, result2));
            }
        } catch (Throwable e) {
            // The "known:" prefix separates errors raised while handling a response from transport
            // errors reported by onFailure.
            String message = "known:" + e.toString();
            postRequest.callFailed(callback, -1, message, e);
        } finally {
            try {
                // A null body or a failing close is swallowed, so it cannot replace the result
                // already reported.
                response.body.close();
            } catch (Throwable e) {
            }
        }
    }
}
