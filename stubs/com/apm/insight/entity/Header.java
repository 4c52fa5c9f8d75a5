// Stand-in for the APM SDK's report header (com.apm.insight, not served by a registry): it holds
// the app's package and the crash kind; the SDK's obfuscated steps that add its device and app
// fields add nothing here.
package com.apm.insight.entity;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class Header {

    private final JSONObject json = new JSONObject();

    private Header() {
    }

    public static Header ooooOOo(Context context) {
        Header header = new Header();
        header.put("package", context == null ? "" : context.getPackageName());
        return header;
    }

    public static void o0OoO00o(Header header) {
    }

    public static void o0O00OOo(Header header) {
    }

    public void OooOooO() {
    }

    public void o0O00Oo() {
    }

    public void OooOOO() {
    }

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public JSONObject toJson() {
        return json;
    }
}
