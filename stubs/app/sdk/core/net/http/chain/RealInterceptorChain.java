// Stand-in for the ByteDance content (DP) SDK's own HTTP stack, which no registry serves; the
// transport hands each call to OkHttp (served).
package app.sdk.core.net.http.chain;

import java.io.IOException;
import java.util.List;

import app.sdk.core.net.http.transport.Interceptor2;
import app.sdk.core.net.http.transport.RealCall;
import app.sdk.core.net.http.transport.Request2;
import app.sdk.core.net.http.transport.Response2;

/**
 * Hands the request to the interceptor at index; past the last one the call sends it. The
 * connection fields are passed along unchanged (OkHttp keeps its own).
 */
public final class RealInterceptorChain implements Interceptor2.Chain {
    public final List<Interceptor2> interceptors;
    public final int index;
    public final Request2 request;
    public final RealCall call;
    public final Object streamAllocation;
    public final Object httpCodec;
    public final Object connection;

    public RealInterceptorChain(List<Interceptor2> interceptors, int index, Request2 request, RealCall call,
                                Object streamAllocation, Object httpCodec, Object connection) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.call = call;
        this.streamAllocation = streamAllocation;
        this.httpCodec = httpCodec;
        this.connection = connection;
    }

    @Override
    public Request2 request() {
        return request;
    }

    public Response2 proceed(Request2 request, Object streamAllocation, Object httpCodec, Object connection)
            throws IOException {
        if (index >= interceptors.size()) {
            return call.send(request);
        }
        RealInterceptorChain next = new RealInterceptorChain(interceptors, index + 1, request, call,
                streamAllocation, httpCodec, connection);
        return interceptors.get(index).intercept(next);
    }
}
