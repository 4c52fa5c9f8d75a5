/*
 * Login authorization result that adds code, state, url, lang and country to ShareResult, all
 * defaulting to empty strings.
 */
package app.share.wechat;

import java.util.HashMap;

import app.share.result.ShareResult;

public class LoginAuthResult extends ShareResult {
    public String code = "";

    public String state = "";

    public String url = "";

    public String lang = "";

    public String country = "";

    /**
     * Writes seven LoginAuthResult_-prefixed keys instead of the base class's plain retCode and
     * reason keys.
     */
    @Override
    public void fillMap(HashMap<String, String> map) {
        map.put("LoginAuthResult_retCode", String.valueOf(this.retCode));
        map.put("LoginAuthResult_reason", this.reason);
        map.put("LoginAuthResult_code", this.code);
        map.put("LoginAuthResult_state", this.state);
        map.put("LoginAuthResult_url", this.url);
        map.put("LoginAuthResult_lang", this.lang);
        map.put("LoginAuthResult_country", this.country);
    }
}
