/*
 * Sends a one-off device identity update to a remote endpoint on a background thread when
 * Utils.get_net_state() is not 0. It puts app and project ids, an OS name, two IMEI fields, OAID,
 * lsn and Android id into JSON, passes it through AdLog.encode and issues a GET whose response is
 * ignored. TrackManager2 starts it based on stored preference flags.
 */
package track.cfg;

import android.text.TextUtils;

import com.vimedia.core.kinetic.common.param.Utils;

import java.util.ArrayList;

import app.download.http.HttpClient;

import sdk.track.core.common.util.UiThread;
import sdk.ads.base.common.utils.log.AdLog;
import sdk.core.CoreManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonaUpdateTask extends Thread {
    @Override
    public void run() {
        super.run();
        if (Utils.get_net_state() != 0) {
            JSONObject param = new JSONObject();
            try {
                ArrayList<String> imeiArr = UiThread.getImeiList(CoreManager.getInstance4().getContext());
                String imei12 = Utils.get_imei();
                String imei22 = Utils.get_imei();
                // With two or more entries from getImeiList the first two are sent; otherwise both
                // fields carry the single value from Utils.get_imei().
                if (imeiArr.size() > 1) {
                    imei12 = imeiArr.get(0);
                    imei22 = imeiArr.get(1);
                }
                param.put("appid", Utils.get_appid());
                param.put("pid", Utils.get_prjid());
                // getIsHarmonyOs returning 1 gives "HarmonyOS"; any other value gives "Android".
                param.put("os", Utils.getIsHarmonyOs() == 1 ? "HarmonyOS" : "Android");
                param.put("imei", imei12);
                param.put("imei2", imei22);
                param.put("oaid", Utils.get_oaid());
                // idfa is always sent as an empty string.
                param.put("idfa", "");
                param.put("lsn", Utils.get_c_lsn());
                param.put("androidid", Utils.get_androidid());
                StringBuilder sb = new StringBuilder();
                sb.append("https://track.activity.example/activetime/update/v1");
                sb.append("?value=");
                String str1 = param.toString();
                String encoded = AdLog.encode(str1);
                sb.append(encoded);
                String full_url_d = sb.toString();
                if (!TextUtils.isEmpty(full_url_d)) {
                    AdLog.debug("track-manager", " updatePersona  ");
                    new HttpClient().get2(full_url_d);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
