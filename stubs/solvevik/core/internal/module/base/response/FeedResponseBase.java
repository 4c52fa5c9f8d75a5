// Stand-in for the ByteDance content (DP) SDK, which no registry serves: what every answer carries.
package solvevik.core.internal.module.base.response;

public class FeedResponseBase {
    public String requestId;
}
