/*
 * Finishes the activity the toolbar is attached to when it is clicked; a non-Activity context is
 * ignored.
 */
package app.clean.header

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar

class ToolbarBackListener(val toolbar: Toolbar) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = toolbar.context
        if (context is Activity)
            (context as Activity?)!!.finish()
    }
}
