package app.di.base

import androidx.fragment.app.Fragment
import app.ui.common.view.ToastUtils

/** Shows [text] as the app's toast. */
fun Fragment.showShortToast(text: String) = ToastUtils.showToast(text)
