/*
 * Writes a message to android.util.Log at the given priority, with DNSDK- put before the tag
 * through TextHelpers.concatPlain.
 */
package app.log5;

import android.util.Log;

import app.util.text.TextHelpers;

public class AndroidLogger {

    public void printLog(int level, String tag, String message, Throwable t) {
        tag = TextHelpers.concatPlain("DNSDK-",tag);
        switch (level) {
            case Log.VERBOSE:
                Log.v(tag, message, t);
                break;
            case Log.DEBUG:
                Log.d(tag, message, t);
                break;
            case Log.INFO:
                Log.i(tag, message, t);
                break;
            case Log.WARN:
                Log.w(tag, message, t);
                break;
            case Log.ERROR:
                Log.e(tag, message, t);
                break;
            // Any other level, such as Log.ASSERT (7), is written at info priority and its
            // throwable is dropped.
            default:
                Log.i(tag, message);
                break;
        }
    }
}
