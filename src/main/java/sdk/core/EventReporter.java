/*
 * Sends analytics events as signed JSON to a report URL, gated by the channel's reportFlag value.
 * reportStage turns startup stages into named events that carry elapsed time. It uses the shared
 * static stage and startTime to send each stage at most once and only in rising order.
 */
package sdk.core;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.MmChnlManager;

import java.util.Map;

import app.task.ThreadPools;
import app.util.text.TextHelpers;
import sdk.support.logging.base.util.output.AdLog;
import sdk.track.core.common.util.PrefsHelper;
import sdk.platform.lib.common.util.SignHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {
    /**
     * Highest stage accepted so far. It starts at -1 so that stage 0 can be reported.
     */
    public static int stage = -1;
    public static long startTime;

    public static void sendEvent(String eventName, Map<String , String > paramsMap) {

        String reportFlag = MmChnlManager.getValueForKey("reportFlag");
        boolean reportEnable;
        // An empty flag or "0" allows only the app_, sdk_ and ad_ prefixes. "1" allows every
        // event, and any other value blocks all events. For example, "2" drops
        // "sdk_launch_activity".
        switch (reportFlag) {
            case "":
            case "0":
                reportEnable = eventName.startsWith("app_") || eventName.startsWith("sdk_") || eventName.startsWith("ad_");
                break;
            case "1":
                reportEnable = true;
                break;
            default:
                reportEnable = false;
        }
        if (!reportEnable) {
            AdLog.debug("DNReport", TextHelpers.concatFiveStr("reportEvent  eventId : ", eventName, " ,reportFlag ", reportFlag, "   , reportEnable is false return;"));
            return;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("pid", Utils.get_prjid());
            jsonObject.put("lsn", Utils.get_uuid_lsn() + "");
            jsonObject.put("appid", Utils.get_appid());
            jsonObject.put("imei", "000");
            jsonObject.put("eventId", eventName);
            // buildSign hashes the same lsn, appid, pid, imei and eventId values placed in this
            // object.
            jsonObject.put("sign", buildSign(eventName));

            JSONObject paramsObj = new JSONObject();

            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                paramsObj.put(entry.getKey(), entry.getValue());
            }
            jsonObject.put("params", paramsObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdLog.debug("DNReport", TextHelpers.newBuilderString("reportEvent  ").append(jsonObject.toString()).toString());

        // The apiGet value is cached in preferences the first time it is non-empty. Later changes
        // to apiGet are not used, and the built-in fallback URL is never cached.
        String u = PrefsHelper.getString("sdk_event_report_url", "");
        if (TextUtils.isEmpty(u)) {
            u = MmChnlManager.getValueForKey("apiGet");
            if (!TextUtils.isEmpty(u)) {
                PrefsHelper.putString("sdk_event_report_url", u);
            }
        }

        if (TextUtils.isEmpty(u)) {
             u = "https://report.example/v4/eventpostpoint";
        }

        String b = AdLog.encode(jsonObject.toString());
        ((ThreadPools) null).executor.execute(new ReportRequest(u, b));
    }

    public static String buildSign(String eventId) {
        String pid = Utils.get_prjid();
        // The field order lsn, appid, pid, "000", eventId, then the salt, decides the digest
        // input, so reordering changes every signature.
        StringBuilder sb = TextHelpers.concatFive(Utils.get_uuid_lsn() + "", Utils.get_appid(), pid, "000", eventId).append("SIGN_SALT");
        return SignHelper.digest(sb.toString());
    }

    public static void reportStage(int i) {
        String n;

        // Repeated and lower stages are dropped. A stage skipped before a higher one was sent can
        // never be sent later.
        if (i <= stage) {
            return;
        }

        stage = i;

        // Times are measured from the first stage accepted, not from process start.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }

        // Stages above 3 still advance stage but send nothing, because their name is empty.
        switch (stage) {
            case 0:
                n = "app_start";
                break;
            case 1:
                n = "sdk_application_create";
                break;
            case 2:
                n = "sdk_start_activity_create";
                break;
            case 3:
                n = "sdk_launch_activity";
                break;
            default:
                n = "";
                break;
        }

        if (n.length() > 0) {
            Map<String, String> map = new ArrayMap<>(1);
            map.put("cpu", Build.CPU_ABI);
            long t = System.currentTimeMillis() - startTime;
            // More than 10 minutes is capped at 600000. A negative gap, where the clock moved
            // back, becomes -1. Otherwise the value is rounded down to 100 ms, so 1234 becomes
            // 1200.
            if (t > 600000L) {
                t = 600000L;
            } else if (t < 0L) {
                t = -1L;
            } else {
                t = t / 100L * 100L;
            }
            map.put("times", "" + t);

            // Stage 2 first sends an extra app_start_show event with the same map.
            if(n.equals("sdk_start_activity_create")){
                sendEvent("app_start_show", map);
            }

            sendEvent(n, map);
        }
    }


}
