// Stand-in for the AndroidAutoSize library (not served by a registry): told before and after a
// page's density is adapted to the design size.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
