package dp.sdk.core.internal.module.news;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a news tab and the listener told of their taps.
 */
public class FeedAdapter {
    public final List<Object> items = new ArrayList<>();
    public OnItemListener listener;

    public interface OnItemListener {
    }
}
