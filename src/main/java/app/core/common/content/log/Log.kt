/*
 * Lets any LogTarget value write an info-level logcat line with the given tag.
 */
package app.core.common.content.log

import android.util.Log
import app.core.common.content.base.LogTarget

fun LogTarget.info(tag: String, msg: String) {
    Log.i(tag, msg)
}
