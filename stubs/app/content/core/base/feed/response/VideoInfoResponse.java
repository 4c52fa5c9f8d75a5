// Stand-in for the ByteDance content SDK (not served by any registry): its server's answer with the
// fresh play info of one video (a VideoInfo as data).
package app.content.core.base.feed.response;

public class VideoInfoResponse extends FeedResponseBase {
}
