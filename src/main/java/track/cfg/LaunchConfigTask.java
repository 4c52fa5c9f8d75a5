/*
 * Fetches this app's launch configuration from a remote endpoint on a background thread and hands
 * it to TrackCfgManager. The query is a JSON of app id, project id and sub-channel, passed through
 * AdLog.encode and appended as the value parameter. A non-empty "data" array is stored in
 * preferences and given to loadCfg. Each return path shown ends in either loadCfg or reportLaunch,
 * so a failed or empty fetch still reports the launch.
 */
package track.cfg;

import android.text.TextUtils;

import com.vimedia.core.kinetic.common.param.Utils;

import app.download.http.HttpClient;
import app.download.http.HttpResponse2;
import app.util.text.TextHelpers;

import sdk.track.core.common.util.PrefsHelper;
import sdk.ads.base.common.utils.log.AdLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LaunchConfigTask extends Thread {
    public final TrackCfgManager tracker;

    public LaunchConfigTask(TrackCfgManager t) {
        this.tracker = t;
    }

    @Override
    public void run() {
        AdLog.debug("track-manager", TextHelpers.newBuilderString(" getLaunchCfg  run  ").append(Utils.get_net_state()).toString());
        // When Utils.get_net_state() returns 0 no request is built and the launch is reported
        // straight away.
        if (Utils.get_net_state() == 0) {
            this.tracker.reportLaunch();
            return;
        }
        JSONObject jobj = new JSONObject();
        String url = "";
        try {
            jobj.put("appid", Utils.get_appid());
            jobj.put("pid", Utils.get_prjid());
            jobj.put("cha", Utils.getSubChannel());
            StringBuilder sb = new StringBuilder();
            sb.append("https://cfg.adconfig.example/v1/reyunLaunch");
            sb.append("?value=");
            String str1 = jobj.toString();
            String encoded = AdLog.encode(str1);
            sb.append(encoded);
            url = sb.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // url stays empty only if building the JSON threw, and then the launch is reported without
        // a config.
        if (TextUtils.isEmpty(url)) {
            this.tracker.reportLaunch();
            return;
        }
        // Up to three GET attempts, counting down from 3; only a non-200 code moves on to the next
        // try, while a 200 response ends the loop whatever its body holds.
        for (int i = 3; i > 0; i--) {
            AdLog.debug("track-manager", " getLaunchCfg  times  " + i);
            HttpResponse2 resp = new HttpClient().get2(url);
            if (resp.code == 200) {
                try {
                    AdLog.debug("track-manager", " body  = " + resp.body);
                    JSONObject obj = new JSONObject(resp.body);
                    if (obj.has("data")) {
                        JSONArray datas = obj.getJSONArray("data");
                        // The array is saved even when empty, so the stored value always matches
                        // the latest parsed "data" answer.
                        PrefsHelper.putString("reyun_launch_cfg", datas.toString());
                        if (datas.length() > 0) {
                            this.tracker.loadCfg(datas.toString());
                            return;
                        }
                        this.tracker.reportLaunch();
                        return;
                    }
                    this.tracker.reportLaunch();
                    return;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    // A body that is not valid JSON stops retrying and drops to the reportLaunch
                    // fallback below.
                    break;
                }
            }
        }
        this.tracker.reportLaunch();
    }
}
