/*
 * Keeps the device's battery charge as a percentage in the public batteryLevel field, which a
 * broadcast receiver updates on each battery-change intent. The constructor does not register the
 * receiver itself. It posts a runnable to the shared work handler with zero delay, so registration
 * happens on that handler's thread. batteryLevel stays at its default of 0 until the first
 * broadcast arrives.
 */
package crash.report.apm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;

import crash.report.apm.logging.ErrorLogger;
import crash.report.apm.runtime.ThreadManager;
import crash.report.apm.runtime.WorkHandler;

public class BatteryMonitor {
    public int batteryLevel;

    public class BatteryReceiver extends BroadcastReceiver {
        BatteryReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            int i = 0;
            try {
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    int level = intent.getIntExtra("level", 0);
                    int scale = intent.getIntExtra("scale", 100);
                    BatteryMonitor batteryMonitor = BatteryMonitor.this;
                    // Scales level against scale and truncates, so level 45 of scale 50 gives 90.
                    // The extras default to 0 and 100, so an intent without them yields 0.
                    i = (int) ((((float) level) * 100.0f) / ((float) scale));
                    batteryMonitor.batteryLevel = i;
                }
            } catch (Throwable th) {

            }
        }
    }

    public BatteryMonitor(final Context context) {
        WorkHandler workHandler = ThreadManager.getWorkHandler();
        workHandler.sendMessageDelayed(Message.obtain(workHandler.handler, new Runnable() {
            @Override
            public void run() {
                try {
                    context.registerReceiver(new BatteryReceiver(), new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                } catch (Throwable th) {
                    ErrorLogger.log("NPTH_CATCH", th);
                }
            }
        }), 0);
    }

}
