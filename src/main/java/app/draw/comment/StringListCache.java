/*
 * Process-wide cache of string lists keyed by string, created lazily by the first getInstance
 * call.
 */
package app.draw.comment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StringListCache {
    public volatile static StringListCache instance;
    public final Map<String, List<String>> lists = new ConcurrentHashMap<>();
    // The same map, under the name that DrawCommentFragment reads it by.
    public final Map<String, List<String>> diggedLists = lists;

    public StringListCache() {
    }

    /**
     * The volatile field lets the unlocked first check see a fully built instance. The second
     * check inside the lock keeps two threads from each creating one.
     */
    public static StringListCache getInstance() {
        if (instance == null) {
            synchronized (StringListCache.class) {
                if (instance == null) {
                    instance = new StringListCache();
                }
            }
        }
        return instance;
    }
}
