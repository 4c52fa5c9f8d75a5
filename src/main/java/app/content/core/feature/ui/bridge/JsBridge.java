/*
 * Connects a content web view's script to app code. The constructor turns on script and registers
 * this object under NAME. call parses each message from the page and posts it to the view's thread
 * for the handler, and sendResult evaluates an answer in the page. release unregisters the object
 * and drops the view and handler; after that, incoming calls are ignored.
 */
package app.content.core.feature.ui.bridge;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Script bridge of a content web view: the page calls JsBridge.call('{"func":..,"params":{..},
 * "__callback_id":..}'), which reaches handler on the main thread; sendResult answers the page.
 */
public class JsBridge {
    public static final String NAME = "JsBridge";

    public WebView webView;
    public JsHandler handler;

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public JsBridge(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, NAME);
    }

    @JavascriptInterface
    public void call(String json) {
        final JsMessage message = new JsMessage();
        try {
            JSONObject object = new JSONObject(json);
            message.method = object.optString("func");
            message.params = object.optJSONObject("params");
            // A missing callback id stays null here rather than becoming an empty string.
            message.callbackId = object.optString("__callback_id", null);
        } catch (Exception e) {
            // Malformed JSON is dropped, and the page gets no reply.
            return;
        }
        // Read once into a local, because release may clear the field while this call runs.
        WebView view = webView;
        if (view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    // Checked when the posted task runs, so a release between parsing and running
                    // drops the message.
                    if (handler != null) {
                        handler.onJsCall(message.method, message);
                    }
                }
            });
        }
    }

    public void sendResult(String result) {
        if (webView != null && result != null) {
            // result is pasted in as a script expression, so it must already be valid script
            // source, such as the text of a JSON object.
            webView.evaluateJavascript(NAME + "._handleMessageFromApp(" + result + ")", null);
        }
    }

    public void release() {
        if (webView != null) {
            webView.removeJavascriptInterface(NAME);
        }
        handler = null;
        webView = null;
    }
}
