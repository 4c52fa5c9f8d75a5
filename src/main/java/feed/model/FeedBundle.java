/*
 * Groups one feed's grid, config, holder, ad settings, banner, counter and timestamp as public
 * references.
 */
package feed.model;

public class FeedBundle {
    public GridLayout grid;
    public FeedConfig config;
    public Holder holder;
    public AdConfig adConfig;
    public FeedConfig.Banner banner;
    public Counter counter;
    public long timestamp;
}
