// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the content category of a scene, as its
// server's settings give it. No content server is rebuilt to send any, so every scene has none ("").
package dp.net.http.util;

public final class HttpUtils {

    private HttpUtils() {
    }

    public static String getCategory(String scene) {
        return "";
    }
}
