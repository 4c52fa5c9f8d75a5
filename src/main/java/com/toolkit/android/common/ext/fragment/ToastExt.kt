package com.toolkit.android.common.ext.fragment

import androidx.fragment.app.Fragment
import app.ui.common.view.ToastUtils

/** Shows [message] as the app's toast. */
fun Fragment.showToast(message: CharSequence?) = ToastUtils.showToast(message)
