// Stand-in for the ByteDance content SDK (not served by any registry): the music of a video: its
// title and cover.
package sdk.content.feed.core.impl.model;

public class MusicInfo {
    public String title;
    public String coverUrl;
}
