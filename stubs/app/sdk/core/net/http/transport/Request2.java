// Stand-in for the ByteDance content (DP) SDK's own HTTP stack, which no registry serves; the
// transport hands each call to OkHttp (served).
package app.sdk.core.net.http.transport;

/** A request: url, method, headers and an optional form body. */
public final class Request2 {
    public final String url;
    public final String method;
    public final Headers2 headers;
    public final FormBody body;

    Request2(RequestBuilder builder) {
        url = builder.url;
        method = builder.method;
        headers = builder.headers.build();
        body = builder.body;
    }

    public static class RequestBuilder {
        public String url;
        public String method = "GET";
        public Headers2.Builder headers;
        public FormBody body;

        public RequestBuilder() {
            headers = new Headers2.Builder();
        }

        public RequestBuilder(Request2 request) {
            url = request.url;
            method = request.method;
            body = request.body;
            headers = request.headers.newBuilder();
        }

        public RequestBuilder url(String url) {
            if (url == null) {
                throw new NullPointerException("url == null");
            }
            this.url = url;
            return this;
        }

        public RequestBuilder headers(Headers2 headers) {
            this.headers = headers.newBuilder();
            return this;
        }

        public RequestBuilder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public RequestBuilder method(String method, FormBody body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public Request2 build() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new Request2(this);
        }
    }
}
