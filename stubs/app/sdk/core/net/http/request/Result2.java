// Stand-in for the ByteDance content (DP) SDK's own HTTP stack, which no registry serves; the
// transport hands each call to OkHttp (served).
package app.sdk.core.net.http.request;

/** A request's parsed answer. */
public final class Result2<T> {
    public final BaseRequest request;
    public final T data;

    public Result2(BaseRequest request, T data) {
        this.request = request;
        this.data = data;
    }
}
