/*
 * Builds and dispatches a form-encoded POST from the url, headers and params held by BaseRequest,
 * using the shared client and handler taken from ClientHolder. enqueue copies the headers into a
 * Headers2, canonicalizes each non-empty param name and its value into a FormBody, and builds the
 * Request2. It then posts a start-time update to the handler and enqueues the call with a
 * PostCallback that reports the outcome. The POST method and body are set only when a form body
 * was actually built.
 */
package app.net.http.client;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import app.sdk.core.net.http.callback.RequestCallback;
import app.sdk.core.net.http.holder.ClientHolder;
import app.sdk.core.net.http.request.BaseRequest;
import app.sdk.core.net.http.transport.Call2;
import app.sdk.core.net.http.transport.FormBody;
import app.sdk.core.net.http.transport.Headers2;
import app.sdk.core.net.http.transport.HttpClient;
import app.sdk.core.net.http.transport.MediaType2;
import app.sdk.core.net.http.transport.RealCall;
import app.sdk.core.net.http.transport.Request2;
import app.sdk.core.net.http.transport.UrlEncoder;

public class PostRequest extends BaseRequest<PostRequest> {

    /**
     * Both are read from ClientHolder when the request is constructed, so reassigning them
     * afterwards only affects later enqueue calls.
     */
    public HttpClient client;
    public Handler handler;

    public PostRequest() {
        MediaType2.parse("application/json;charset=utf-8");
        client = ClientHolder.get().client;
        handler = ClientHolder.get().handler;
    }

    /**
     * The url must already be set on this request, and callback may be null, in which case the
     * call runs but nothing is delivered on success.
     */
    public void enqueue(final RequestCallback callback) {

        Request2.RequestBuilder builder = new Request2.RequestBuilder();

        builder.url(this.url);

        // header
        Map<String, String> headers = this.headers;
        // With null or empty headers the builder keeps whatever headers it starts with.
        if (headers != null && !headers.isEmpty()) {
            Map<String, String> headerMap = this.headers;
            Headers2.Builder headersBuilder = new Headers2.Builder();
            Headers2 headers2;
            if (headerMap != null && !headerMap.isEmpty()) {
                // Header order follows the map's iteration order.
                for (String name : headerMap.keySet()) {
                    headersBuilder.add(name, headerMap.get(name));
                }
                headers2 = new Headers2(headersBuilder);
            } else {
                headers2 = null;
            }
            if (headers2 != null) {
                builder.headers(headers2);
            }
        }

        // param: 以表单形式编码
        FormBody requestBody = null;
        Map<String, String> params = this.params;
        if (params != null && !params.isEmpty()) {
            Map<String, String> paramMap = this.params;
            try {
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> values = new ArrayList<>();
                for (String name : paramMap.keySet()) {
                    // Null or empty names are skipped, and a null value is sent as an empty string
                    // rather than dropping the field.
                    if (!TextUtils.isEmpty(name)) {
                        String value = paramMap.get(name);
                        if (value == null) {
                            value = "";
                        }
                        // Names and values are canonicalized with the same set of characters to
                        // escape, which includes the space, '&' and '=' that would otherwise break
                        // the form fields.
                        names.add(UrlEncoder.canonicalize(name, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
                        values.add(UrlEncoder.canonicalize(value, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true,
                                null));
                    }
                }
                requestBody = new FormBody(names, values);
            } catch (Throwable ignored) {
            }
            // If encoding threw, requestBody stays null and the request is built without a method
            // or body.
            if (requestBody != null) {
                builder.method("POST", requestBody);
            }
        }

        Request2 request = builder.build();

        // 记录请求开始时间
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.startTime = SystemClock.elapsedRealtime();
                }
            }
        });
        Call2 call = client.newCall(request);
        ((RealCall) call).enqueue(new PostCallback(this, callback));
    }
}
