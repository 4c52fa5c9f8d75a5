package core.popup.impl.task.extras

import android.content.Intent

/** Reads the extras of the intent that opens a pop-up page. */
object IntentHelper {
    /** The key of the pop-up's content, empty when the intent has none. */
    fun getKey(intent: Intent): String = intent.getStringExtra("popup_key") ?: ""
}
