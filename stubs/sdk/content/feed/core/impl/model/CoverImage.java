// Stand-in for the ByteDance content (DP) SDK, which no registry serves: one cover image of a
// content item.
package sdk.content.feed.core.impl.model;

public class CoverImage {
    public String url;
}
