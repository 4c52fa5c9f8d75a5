// Stand-in for the ByteDance content (DP) SDK, which no registry serves: what a content request asks for
// (type: open, refresh or loadmore; clear: "1" to start over).
package solvevik.core.internal.impl.modules.request;

public final class RequestConfig {
    public String type;
    public String scene;
    public String codeId;
    public String clear;

    public static RequestConfig create() {
        return new RequestConfig();
    }
}
