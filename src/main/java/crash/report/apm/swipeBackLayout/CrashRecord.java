package crash.report.apm.swipeBackLayout;

import com.apm.insight.entity.Header;

import org.json.JSONException;
import org.json.JSONObject;

/** One crash report: its fields and the header that describes the app and the crash kind. */
public class CrashRecord {

    private final JSONObject data = new JSONObject();
    private Header header;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public JSONObject getData() {
        return data;
    }
}
