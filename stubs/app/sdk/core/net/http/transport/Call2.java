// Stand-in for the ByteDance content (DP) SDK's own HTTP stack, which no registry serves; the
// transport hands each call to OkHttp (served).
package app.sdk.core.net.http.transport;

/** One request, ready to run once. */
public interface Call2 {
    void enqueue(Callback2 callback);

    void cancel();
}
