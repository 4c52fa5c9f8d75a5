package com.toolkit.android.ui.widget.toast

import androidx.fragment.app.Fragment
import com.tools.library.kotlin.ext.fragment.toast as showShortToast

/** Shows [text] briefly over this fragment's screen. */
fun Fragment.toast(text: CharSequence) = showShortToast(text)
