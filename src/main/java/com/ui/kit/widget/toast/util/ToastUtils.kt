package com.ui.kit.widget.toast.util

/** The app's toast helper, under the name that the dial page shows its toasts by. */
typealias ToastUtils = app.ui.common.view.ToastUtils
