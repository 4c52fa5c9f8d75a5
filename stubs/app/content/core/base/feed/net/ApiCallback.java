// Stand-in for the ByteDance content SDK (not served by any registry): what a request to its content
// server answers: the parsed response, or an error code and message.
package app.content.core.base.feed.net;

public interface ApiCallback {
    void onLoaded(Object result);

    void onError(int code, String message, Object data);
}
