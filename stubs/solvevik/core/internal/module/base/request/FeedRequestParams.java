// Stand-in for the ByteDance content (DP) SDK, which no registry serves: what a content request asks for.
package solvevik.core.internal.module.base.request;

public final class FeedRequestParams {
    public String module;
    public String action;
    public String requestKey;

    public static FeedRequestParams obtain() {
        return new FeedRequestParams();
    }
}
