// Stand-in for the ByteDance content SDK (not served by any registry): the base of its content
// server's parsed responses: the payload.
package app.content.core.base.feed.response;

public class FeedResponseBase {
    public Object data;
}
