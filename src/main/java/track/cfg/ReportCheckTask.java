/*
 * Asks a remote endpoint whether a named event should be reported and delivers the answer to a
 * ResultCallback on this same thread. The request carries app and project ids, device identifiers,
 * a type string derived from the manager's sdkType and the event name, encoded with AdLog.encode.
 * When a callback is set, each path shown delivers exactly one result. Only a 200 response whose
 * JSON body has "code" 200 yields true; no network, a payload build failure, three failed attempts
 * or an unparseable body yield false.
 */
package track.cfg;

import android.text.TextUtils;

import com.vimedia.core.kinetic.common.param.Utils;

import app.download.http.HttpClient;
import app.download.http.HttpResponse2;
import app.util.text.TextHelpers;

import sdk.ads.base.common.utils.log.AdLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportCheckTask extends Thread {
    public final String eventName;
    public final TrackCfgManager.ResultCallback resultHandler;
    public final TrackCfgManager tracker;

    public ReportCheckTask(TrackCfgManager t, String event, TrackCfgManager.ResultCallback cb) {
        this.tracker = t;
        this.eventName = event;
        this.resultHandler = cb;
    }

    @Override
    public void run() {
        AdLog.debug("track-manager", TextHelpers.newBuilderString(" checkReportEnable  get_net_state = ").append(Utils.get_net_state()).toString());
        // When the net state is 0 the callback gets false immediately and no request is built.
        if (Utils.get_net_state() == 0) {
            TrackCfgManager.ResultCallback resultCallback = this.resultHandler;
            if (resultCallback != null) {
                resultCallback.onResult(false);
                return;
            }
            return;
        }
        JSONObject jobj = new JSONObject();
        String full_url = "";
        try {
            jobj.put("appid", Utils.get_appid());
            jobj.put("prjid", Utils.get_prjid());
            jobj.put("android_id", Utils.get_androidid());
            jobj.put("imei", Utils.get_imei());
            jobj.put("oaid", Utils.get_oaid());
            // sdkType 0, 1 and 2 each map to their own type string; any other value leaves "type"
            // out of the request.
            int i = this.tracker.sdkType;
            if (i == 0) {
                jobj.put("type", "reyun");
            } else if (i == 1) {
                jobj.put("type", "headline");
            } else if (i == 2) {
                jobj.put("type", "gdt");
            }
            jobj.put("event", this.eventName);
            AdLog.debug("track-manager", " jobj  toString  : " + jobj.toString());
            StringBuilder sb = new StringBuilder();
            sb.append("https://cfg.adconfig.example/v1/checkReyunEvent");
            sb.append("?value=");
            String str1 = jobj.toString();
            String encoded = AdLog.encode(str1);
            sb.append(encoded);
            full_url = sb.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(full_url)) {
            // up to three attempts
            for (int i2 = 3; i2 > 0; i2--) {
                HttpResponse2 resp = new HttpClient().get2(full_url);
                if (resp.code == 200) {
                    try {
                        AdLog.debug("track-manager", " body  = " + resp.body);
                        JSONObject obj = new JSONObject(resp.body);
                        boolean result = true;
                        // Example: a body of {"code":200} gives true, while {"code":500} or a body
                        // with no "code" gives false; a code that cannot be read as an int throws
                        // and is caught below.
                        if (!obj.has("code") || obj.getInt("code") != 200) {
                            result = false;
                        }
                        if (this.resultHandler != null) {
                            this.resultHandler.onResult(result);
                            return;
                        }
                        return;
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        // An unparseable body stops retrying and falls through to the false result
                        // below.
                        break;
                    }
                }
            }
        }
        // Reached after three non-200 attempts, a parse failure, or an empty URL.
        TrackCfgManager.ResultCallback resultCallback2 = this.resultHandler;
        if (resultCallback2 != null) {
            resultCallback2.onResult(false);
        }
    }
}
