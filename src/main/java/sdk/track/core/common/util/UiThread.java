package sdk.track.core.common.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/**
 * The device's IMEIs, one a SIM slot; empty where the system does not give them out.
 */
public final class UiThread {

    private UiThread() {
    }

    public static ArrayList<String> getImeiList(Context context) {
        ArrayList<String> list = new ArrayList<>();
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                for (int slot = 0; slot < manager.getPhoneCount(); slot++) {
                    String imei = manager.getImei(slot);
                    if (imei != null && !imei.isEmpty()) {
                        list.add(imei);
                    }
                }
            }
        } catch (SecurityException | UnsupportedOperationException e) {
            // Ordinary apps may not read IMEIs.
        }
        return list;
    }
}
