// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the content category of a scene, as its
// server's settings give it; "" for a scene with none.
package dp.net.http.util;

import java.util.HashMap;
import java.util.Map;

public final class HttpUtils {
    public static final Map<String, String> categories = new HashMap<>();

    private HttpUtils() {
    }

    public static String getCategory(String scene) {
        String category = scene == null ? null : categories.get(scene);
        return category == null ? "" : category;
    }
}
