// Stand-in for the ByteDance content (DP) SDK's own HTTP stack, which no registry serves; the
// transport hands each call to OkHttp (served).
package app.sdk.core.net.http.transport;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/** Makes calls that pass through the interceptors in order, then go out through OkHttp. */
public final class HttpClient {
    public final List<Interceptor2> interceptors;
    public final OkHttpClient okHttpClient;

    public HttpClient(List<Interceptor2> interceptors, OkHttpClient okHttpClient) {
        this.interceptors = new ArrayList<>(interceptors);
        this.okHttpClient = okHttpClient;
    }

    public Call2 newCall(Request2 request) {
        return new RealCall(this, request);
    }
}
