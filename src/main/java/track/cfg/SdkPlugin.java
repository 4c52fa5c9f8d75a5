/*
 * Abstract contract for a tracking SDK plugin: activity lifecycle and result callbacks, event
 * reporting in three forms (name only, name and value, name and parameter map), two forms of
 * payment report, and a boolean init. trackEvent is the only member with a body, and it does
 * nothing unless a subclass overrides it.
 */
package track.cfg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public abstract class SdkPlugin {
    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onCreate(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void event(Context ctx, String eventName);

    public abstract void event(Context ctx, String eventName, String value);

    public abstract void event(Context ctx, String event, HashMap<String, String> map);

    public abstract void pay(double value, double price, int coins);

    public abstract void pay(double orderid, String iapId, int count, double price, int activeTime);

    public abstract boolean init(Context ctx);

    public void trackEvent(Context ctx, String eventName, HashMap<String, String> map) {

    }
}
