package com.mc.cpyr.lib_common.dialog.vest

import android.view.View

/** The money task's confirm button: closes the dialog, leaving the task to the page behind it. */
class MoneyTaskClickListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
