/*
 * Handles an intent and its result; each takes a nullable intent and returns Int.
 */
package app.broadcast.intent

import android.content.Context
import android.content.Intent

interface IntentHandler {
    fun onIntent(context: Context, intent: Intent?): Int

    fun onIntentResult(context: Context, intent: Intent?): Int
}
