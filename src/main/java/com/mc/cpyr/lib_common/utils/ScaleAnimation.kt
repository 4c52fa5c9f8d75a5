package com.mc.cpyr.lib_common.utils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.module.lib.common.util.startPulseAnimation

/** Makes [view] grow and shrink until [owner] is destroyed. */
fun startScaleAnimation(view: View, owner: LifecycleOwner) = view.startPulseAnimation(owner)
