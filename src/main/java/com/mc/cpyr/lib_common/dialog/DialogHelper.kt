package com.mc.cpyr.lib_common.dialog

import androidx.fragment.app.Fragment
import app.award.success.dialog.NetworkChecker

/** The network check that opens a dialog, under the name that the dial page shows its dialogs by. */
fun DialogHelper(fragment: Fragment) = NetworkChecker(fragment.requireActivity())
