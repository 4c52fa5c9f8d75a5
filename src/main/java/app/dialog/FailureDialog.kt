/*
 * Shows a cancelable failure dialog built from an inflated layout whose button cancels it; the
 * caller only supplies a Context that can host an AlertDialog.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.res.anim.LayoutIds
import app.res.anim.ViewIds

object FailureDialog {

    fun showFailureDialog(context: Context) {
        val rootView: View = View.inflate(context, LayoutIds.cleanupx_open_tools_failure, null)
        val button = rootView.findViewById<View>(ViewIds.button) as Button
        val builder = AlertDialog.Builder(context)
        builder.setView(rootView)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()
        // The listener captures the created dialog, so it can be attached after show.
        button.setOnClickListener {
            dialog.cancel()
        }
    }
}
