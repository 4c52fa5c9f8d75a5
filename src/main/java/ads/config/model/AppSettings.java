package ads.config.model;

import java.util.List;

/**
 * The user's settings among the online settings: the rules of the lock-screen features (each with
 * its count), whether they are on, and the count text that the console shows.
 */
public class AppSettings {
    private List<RuleItem> region;
    private boolean enabled;
    private String countText = "";
    // How long, in seconds, a synced page range stays fresh; null when the settings give none.
    private Long durationValue;

    public List<RuleItem> getRegion() {
        return region;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getCountText() {
        return countText;
    }

    public Long getDurationValue() {
        return durationValue;
    }

    /**
     * One rule of the online settings: how many times its feature may show, and the page that shows
     * it: its id, the route key that picks the page's factory, the page's steps and whether it opens
     * without an animation.
     */
    public static class RuleItem {
        private int count;
        private String key = "";
        private String value = "";
        private String id = "";
        private String routeKey = "";
        private List<String> items;
        private boolean skipAnimation;
        private String extra = "";

        public RuleItem() {
        }

        /** A request for the page of the scene under {@code id}. */
        public RuleItem(String id) {
            this.id = id;
        }

        public int getCount() {
            return count;
        }

        public String key() {
            return key;
        }

        public String value() {
            return value;
        }

        public String getId() {
            return id;
        }

        public String getRouteKey() {
            return routeKey;
        }

        public List<String> getItems() {
            return items;
        }

        public boolean isSkipAnimation() {
            return skipAnimation;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }
}
