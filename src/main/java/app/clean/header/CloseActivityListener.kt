/*
 * Closes the screen on click by finishing the context, but only when it is an Activity.
 */
package app.clean.header

import android.app.Activity
import android.content.Context
import android.view.View

class CloseActivityListener(header: JunkHeaderContainer, val context: Context) : View.OnClickListener {
    override fun onClick(v: View) {
        if (context is Activity)
            context.finish()
    }
}
