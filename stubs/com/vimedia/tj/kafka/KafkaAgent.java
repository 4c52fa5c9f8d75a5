// Stand-in for the vimedia SDK's event uploader (not served by any registry): events are written
// to the log instead of being sent.
package com.vimedia.tj.kafka;

import android.util.Log;

import java.util.Map;

public final class KafkaAgent {
    private static final String TAG = "KafkaAgent";

    private KafkaAgent() {
    }

    public static void kafkaEvent(String name, Map<String, ?> params) {
        Log.i(TAG, name + " " + params);
    }
}
