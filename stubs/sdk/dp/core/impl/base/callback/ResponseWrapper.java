// Stand-in for the ByteDance content (DP) SDK, which no registry serves: turns the text a content request
// answers into a page for its API callback.
package sdk.dp.core.impl.base.callback;

import app.sdk.core.net.http.callback.RequestCallback;
import app.sdk.core.net.http.request.BaseRequest;
import app.sdk.core.net.http.request.Result2;
import sdk.dp.core.impl.base.api.ApiCallback;
import sdk.dp.core.impl.base.feed.FeedResponse;

public class ResponseWrapper extends RequestCallback {
    public final ApiCallback callback;

    public ResponseWrapper(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseRequest request, Result2 result) {
        FeedResponse response;
        try {
            response = FeedResponse.parse(String.valueOf(result.data));
        } catch (Exception e) {
            callback.onFailure(-2, "bad response: " + e.getMessage(), null);
            return;
        }
        callback.onSuccess(response);
    }

    @Override
    public void onFailure(BaseRequest request, int code, String message, Throwable error) {
        callback.onFailure(code, message, null);
    }
}
