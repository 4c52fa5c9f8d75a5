package app.content.core.feature.ui.bridge;

import org.json.JSONObject;

/** One call from a page's script: the method, its parameters and the id its answer carries back. */
public class JsMessage {
    public String method;
    public JSONObject params;
    public String callbackId;
}
