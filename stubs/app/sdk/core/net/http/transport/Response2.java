// Stand-in for the ByteDance content (DP) SDK's own HTTP stack, which no registry serves; the
// transport hands each call to OkHttp (served).
package app.sdk.core.net.http.transport;

import okhttp3.ResponseBody;

/** The answer to a request: status, headers and the body, which the reader closes. */
public final class Response2 {
    public final Request2 request;
    public final int code;
    public final String message;
    public final Headers2 headers;
    public final ResponseBody body;

    public Response2(Request2 request, int code, String message, Headers2 headers, ResponseBody body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
