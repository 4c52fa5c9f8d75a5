// Stand-in for the ByteDance content (DP) SDK's own HTTP stack, which no registry serves; the
// transport hands each call to OkHttp (served).
package app.sdk.core.net.http.global;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Headers that every request carries; empty until the host sets some. */
public final class DefaultHeaders {
    public static final Map<String, String> headers = new ConcurrentHashMap<>();

    private DefaultHeaders() {
    }
}
