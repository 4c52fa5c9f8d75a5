/*
 * Looks up a child view by id, returning null when it is not found or when the lookup throws.
 */
package app.ui.common.view.find

import android.view.View

object ViewFinder {
    fun <T : View> find(view: View, id: Int): T? {
        var result: T? = null
        try {
            result = view.findViewById(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
