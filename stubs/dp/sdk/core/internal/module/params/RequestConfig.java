// Stand-in for the ByteDance content (DP) SDK, which no registry serves: what a feed request asks for (action:
// open or refresh).
package dp.sdk.core.internal.module.params;

public final class RequestConfig {
    public String action;
    public String category;
    public String adParams;
    public String scene;

    public static RequestConfig create() {
        return new RequestConfig();
    }
}
