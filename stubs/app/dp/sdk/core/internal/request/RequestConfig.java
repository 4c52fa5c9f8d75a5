// Stand-in for the ByteDance content (DP) SDK, which no registry serves: what a news request asks for (refreshType:
// open, refresh or loadmore).
package app.dp.sdk.core.internal.request;

public final class RequestConfig {
    public String adInfo;
    public String category;
    public String refreshType;
    public int pageIndex;
    public String requestType;
    public String scene;

    public static RequestConfig create() {
        return new RequestConfig();
    }
}
