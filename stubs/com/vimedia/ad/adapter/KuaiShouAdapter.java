// Stand-in for the vimedia ad SDK's Kuaishou adapter (not served by any registry): only the log
// tag that the app's Kuaishou agents use.
package com.vimedia.ad.adapter;

public class KuaiShouAdapter {
    public static final String TAG = "KuaiShouAdapter";
}
