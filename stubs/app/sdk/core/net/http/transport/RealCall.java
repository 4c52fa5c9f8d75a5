// Stand-in for the ByteDance content (DP) SDK's own HTTP stack, which no registry serves; the
// transport hands each call to OkHttp (served).
package app.sdk.core.net.http.transport;

import java.io.IOException;

import app.sdk.core.net.http.chain.RealInterceptorChain;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A call that runs on OkHttp's dispatcher threads and reports to its callback there. */
public final class RealCall implements Call2 {
    public final HttpClient client;
    public final Request2 originalRequest;
    public final State state = new State();

    public RealCall(HttpClient client, Request2 originalRequest) {
        this.client = client;
        this.originalRequest = originalRequest;
    }

    public static final class State {
        public volatile boolean canceled;
        public volatile okhttp3.Call call;
    }

    @Override
    public void enqueue(final Callback2 callback) {
        client.okHttpClient.dispatcher().executorService().execute(new Runnable() {
            @Override
            public void run() {
                Response2 response;
                try {
                    RealInterceptorChain chain = new RealInterceptorChain(client.interceptors, 0, originalRequest,
                            RealCall.this, null, null, null);
                    response = chain.proceed(originalRequest, null, null, null);
                } catch (IOException e) {
                    callback.onFailure(RealCall.this, e);
                    return;
                }
                try {
                    callback.onResponse(RealCall.this, response);
                } catch (IOException e) {
                    callback.onFailure(RealCall.this, e);
                }
            }
        });
    }

    @Override
    public void cancel() {
        state.canceled = true;
        okhttp3.Call call = state.call;
        if (call != null) {
            call.cancel();
        }
    }

    /** Sends the request as the interceptors left it. */
    public Response2 send(Request2 request) throws IOException {
        if (state.canceled) {
            throw new IOException("Canceled");
        }
        Headers.Builder headers = new Headers.Builder();
        for (int i = 0; i < request.headers.size(); i++) {
            headers.add(request.headers.name(i), request.headers.value(i));
        }
        RequestBody body = request.body == null ? null
                : RequestBody.create(request.body.encoded(), MediaType.parse("application/x-www-form-urlencoded"));
        Request okRequest = new Request.Builder().url(request.url).headers(headers.build())
                .method(request.method, body).build();
        okhttp3.Call call = client.okHttpClient.newCall(okRequest);
        state.call = call;
        Response response = call.execute();
        Headers2.Builder answerHeaders = new Headers2.Builder();
        for (int i = 0; i < response.headers().size(); i++) {
            answerHeaders.namesAndValues.add(response.headers().name(i));
            answerHeaders.namesAndValues.add(response.headers().value(i));
        }
        return new Response2(request, response.code(), response.message(), answerHeaders.build(), response.body());
    }
}
