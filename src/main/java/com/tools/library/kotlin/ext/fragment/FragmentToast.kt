package com.tools.library.kotlin.ext.fragment

import androidx.fragment.app.Fragment
import app.ui.common.view.ToastUtils

/** Shows [text] as the app's toast. */
fun Fragment.toast(text: CharSequence) = ToastUtils.showToast(text)
