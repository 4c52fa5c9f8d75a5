package core.popup.impl.task.extras

import android.content.Intent
import app.strings.StringDecoder

/** Reads the extras of the intent that opens a pop-up page. */
object IntentHelper {
    /** The request id that RecentItems.attachRequestId puts on the page's intent, empty when the intent has none. */
    fun getKey(intent: Intent): String = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 142)) ?: ""
}
