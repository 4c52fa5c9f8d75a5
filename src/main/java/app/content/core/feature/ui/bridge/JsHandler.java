/*
 * Receives each page call that JsBridge posts to the main thread, by method name, along with the
 * full message.
 */
package app.content.core.feature.ui.bridge;

public interface JsHandler {
    void onJsCall(String jsMethod, JsMessage message);

    void onJsResult(String jsMethod, JsMessage message);
}
