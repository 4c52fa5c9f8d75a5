package app.base.common.ui.ext.toast

import androidx.fragment.app.Fragment
import com.toolkit.android.common.ext.fragment.showToast as toolkitShowToast

/** A fragment's toast, under the name that the location dialogs import. */
fun Fragment.showToast(message: CharSequence?) = toolkitShowToast(message)
