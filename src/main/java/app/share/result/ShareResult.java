/*
 * Base result with a numeric code and a text reason, both defaulting to empty values.
 */
package app.share.result;

import java.util.HashMap;

public class ShareResult {
    public int retCode = 0;

    public String reason = "";

    /**
     * Writes two entries; retCode is stored as its decimal string.
     */
    public void fillMap(HashMap<String, String> map) {
        map.put("retCode", String.valueOf(this.retCode));
        map.put("reason", this.reason);
    }
}
