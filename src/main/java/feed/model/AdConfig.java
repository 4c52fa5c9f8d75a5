/*
 * Plain mutable holder of integer ad-placement settings and counters; hits and misses start at
 * zero, while weight, scale, multiplier and repeat start at one.
 */
package feed.model;

import java.util.Collections;
import java.util.List;

public class AdConfig {
    public int position,interval,priority,slot,level;
    public int startIndex,endIndex;
    public int frequency;
    public int offset;
    public int maxAds,hits=0, mode, misses=0;
    public long lastShown;

    public int cooldown,retryLimit,weight=1;
    public int scale=1,multiplier=1,repeat=1;

    public List<String> tags;
    /**
     * Starts as the shared immutable empty list, so adding to it throws until a new list is
     * assigned.
     */
    public List<String> excluded= Collections.emptyList();
}
