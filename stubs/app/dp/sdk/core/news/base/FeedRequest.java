// Stand-in for the ByteDance content (DP) SDK, which no registry serves: a news page that can refresh its content
// and scroll back to the top.
package app.dp.sdk.core.news.base;

public abstract class FeedRequest extends PageFragment {

    public void refresh() {
    }

    public void scrollToTop() {
    }
}
