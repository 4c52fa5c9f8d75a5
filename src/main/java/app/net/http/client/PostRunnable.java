/*
 * Carries a finished Result2 to the handler thread and passes it, with the originating request, to
 * the callback's onSuccess, doing nothing when the callback is null.
 */
package app.net.http.client;

import app.sdk.core.net.http.request.Result2;

public class PostRunnable implements Runnable {

    public final PostCallback postCallback;
    public final Result2 result;

    public PostRunnable(PostCallback postCallback, Result2 result) {
        this.postCallback = postCallback;
        this.result = result;
    }

    @Override
    public void run() {
        if (postCallback.callback != null) {
            postCallback.callback.onSuccess(postCallback.postRequest, result);
        }
    }

}
