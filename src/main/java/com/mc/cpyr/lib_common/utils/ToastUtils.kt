package com.mc.cpyr.lib_common.utils

/** Toasty, under the name that the phrase page's ad handler shows its toasts by. */
typealias ToastUtils = es.dmoral.toasty.Toasty
