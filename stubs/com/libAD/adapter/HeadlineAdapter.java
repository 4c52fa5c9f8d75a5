// Stand-in for the vimedia SDK's ByteDance adapter (not served by any registry): only the log tag
// that the app's banner agent uses.
package com.libAD.adapter;

public class HeadlineAdapter {
    public static final String TAG = "HeadlineAdapter";
}
