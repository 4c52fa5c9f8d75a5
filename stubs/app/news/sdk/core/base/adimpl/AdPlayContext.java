// Stand-in for the ByteDance content (DP) SDK, which no registry serves: an ad that knows the request it
// was loaded by.
package app.news.sdk.core.base.adimpl;

public interface AdPlayContext {
    String getRequestId();
}
